package com.talrozo.driver.ui.orders

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.api.NotCompliantForOrderException
import com.talrozo.driver.api.OrderNotAvailableException
import com.talrozo.driver.databinding.FragmentAvailableOrderDetailsBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager
import net.zenvevik.core.dialogs.showAlert

/**
 * Destination availableOrderDetailsFragment: an available order (bundle key "orderId") with its
 * points, requirements and payout, and accept (AcceptOrderClickListener); "autoAccept" accepts it
 * once loaded. A driver not compliant for the order is offered the compliance module.
 */
class AvailableOrderDetailsFragment : BaseFragment<FragmentAvailableOrderDetailsBinding, AvailableOrderViewModel>() {

    override val layoutId = R.layout.fragment_available_order_details

    var toolTipsManager: ToolTipsManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, AvailableOrderEventHandler(this, this))
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.btnAcceptOrder.setOnClickListener(AcceptOrderClickListener(this))
        toolTipsManager = ToolTipsManager()
        requireArguments().getString("orderId")?.let { viewModel.loadOrder(it) }
    }

    override fun onDestroyView() {
        toolTipsManager?.clear()
        super.onDestroyView()
    }

    /**
     * A point's "GM" package type: what it stands for, next to the tapped info icon.
     */
    fun onInfoGMClicked(view: View) {
        val manager = toolTipsManager ?: return
        if (manager.findAndDismiss(view)) return
        manager.show(ToolTip.Builder(requireContext(), view, binding.root as ViewGroup, "General merchandise, oversize", ToolTip.POSITION_ABOVE).build())
    }

    override fun onViewModelError(e: Throwable) {
        if (e is NotCompliantForOrderException) {
            showAlert(e.additionalInfo?.message ?: "", e.additionalInfo?.title ?: "") {
                ComplianceErrorDialogBuilder(this@AvailableOrderDetailsFragment, e.additionalInfo).invoke(this)
            }
        } else if (e is OrderNotAvailableException) {
            showAlert(e.message.orEmpty(), getString(R.string.alert_error)) {
                positiveButton(R.string.alert_ok) { it.dismiss() }
            }
        } else {
            super.onViewModelError(e)
        }
    }
}
