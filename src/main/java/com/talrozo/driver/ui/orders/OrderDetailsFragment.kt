package com.talrozo.driver.ui.orders

import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderDetailsBinding
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.ui.dialogs.dialogInfoAdditionalPayout
import com.tomergoldst.tooltips.ToolTipsManager

/**
 * The order overview (points, requirements, payout) before the first pickup is started. Continue
 * starts the next point's step; a queued order (delivery not allowed) asks for permission first.
 */
class OrderDetailsFragment : OrderStepFragment<FragmentOrderDetailsBinding>() {

    override val layoutId = R.layout.fragment_order_details

    val orderDetailsComponents = OrderDetailsComponents(this)

    var toolTipsManager: ToolTipsManager? = null

    override fun setupUi() {
        viewModel.addEventHandler(this, ViewModelEventHandler(this, this))
        host.setToolbarTitle(getString(R.string.order_details_title))
        host.showToolbarRefresh(View.GONE)

        binding.btnContinue.setOnClickListener { startNextPoint() }
        binding.btnReturn.setOnClickListener { findNavController().popBackStack() }
        binding.btnRequestDelivery.setOnClickListener(RequestDeliveryClickListener(this))
        binding.btnIssues.setOnClickListener(OrderMenuClickListener(this))
        binding.btnIssuesDeliveryAllowed.setOnClickListener(OrderMenuClickListenerAlt(this))

        // GM and return (PR) orders show the plain payout; others the base rate, which explains
        // the additional payout on tap.
        val order = viewModel.order ?: return
        if (order.order.packageTypes.contains(PackagesType.GM.toString()) || order.orderReturned) {
            binding.tvPayoutDisplay.visibility = View.VISIBLE
            binding.llPayoutDisplayBaseRate.visibility = View.GONE
        } else {
            binding.tvPayoutDisplay.visibility = View.GONE
            binding.llPayoutDisplayBaseRate.visibility = View.VISIBLE
            binding.llPayoutDisplayBaseRate.setOnClickListener { requireContext().dialogInfoAdditionalPayout() }
        }
    }

    fun onViewModelEvent(event: OrderEvent) {
        when (event) {
            OrderEvent.DELIVERY_ALLOWED -> startNextPoint()
            else -> Unit
        }
    }

    private fun startNextPoint() {
        viewModel.nextPoint?.let { host.navigateTo(host.stepFor(it)) }
    }
}
