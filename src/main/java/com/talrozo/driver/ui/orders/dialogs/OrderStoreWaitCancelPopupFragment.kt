/*
 * Loads the store-wait cancel reasons and, once the driver confirms one, cancels the order with it
 * and closes the popup. Unlike the batch popup, the confirm shows the reason's name as its
 * message, and the popup closes right after cancelOrder is called without waiting for its result.
 */
package com.talrozo.driver.ui.orders.dialogs

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderStoreWaitPopupCancelBinding
import com.talrozo.driver.models.StoreWaitCancelReason
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.OrderStepFragment

/**
 * Popup over the pickup once the store wait ran out: why the order is given up; the chosen
 * reason cancels (releases) the order.
 */
class OrderStoreWaitCancelPopupFragment : OrderStepFragment<FragmentOrderStoreWaitPopupCancelBinding>() {

    override val layoutId = R.layout.fragment_order_store_wait_popup_cancel

    override fun setupUi() {
        binding.tvTitle.text = getString(R.string.cancel_order_title)
        binding.btnClose.setOnClickListener { close() }
        viewModel.loadStoreWaitCancelReasons()
    }

    fun onReasonSelected(reason: StoreWaitCancelReason) {
        requireContext().showConfirm(getString(R.string.dialog_order_cancel_title), reason.name) {
            requireContext().showLoaderFor(viewModel)
            // A reason id that is not a number is sent as null (toIntOrNull).
            viewModel.cancelOrder(false, reason.id.toIntOrNull())
            close()
        }
    }

    fun close() {
        host.closeModal(this)
    }

    override fun onBackPressed(): Boolean {
        close()
        return true
    }
}
