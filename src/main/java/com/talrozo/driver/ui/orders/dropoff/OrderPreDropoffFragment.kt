package com.talrozo.driver.ui.orders.dropoff

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderPreDropoffBinding
import com.talrozo.driver.ui.orders.OrderStepFragment
import com.talrozo.driver.ui.orders.dialogs.InstructionsDialog

/**
 * At the dropoff: the recipient, address, packages and instructions, a call to the customer, and
 * continue, which takes the dropoff's checks in turn (continueDropoff).
 */
class OrderPreDropoffFragment : OrderStepFragment<FragmentOrderPreDropoffBinding>() {

    override val layoutId = R.layout.fragment_order_pre_dropoff

    override fun setupUi() {
        val point = viewModel.nextPoint ?: return
        host.setToolbarTitle(getString(R.string.order_point_dropoff))
        host.showToolbarRefresh(View.GONE)
        binding.btnContinue.setOnClickListener { continueDropoff() }
        binding.btnIssues.setOnClickListener(OrderPreDropoffClickListener(this))
        binding.btnCall.setOnClickListener { viewModel.loadClientPhone(it) }
        binding.tvPointDetails.setOnClickListener {
            point.instructions?.let { InstructionsDialog(requireContext(), point.type, it, point.expressDelivery).show() }
        }
        if (viewModel.failReasons == null) viewModel.loadFailureReasons()
    }
}
