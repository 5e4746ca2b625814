/*
 * Shows the store-wait cancel reasons over the batch flow and cancels the order with the one the
 * driver confirms. The view model is the parent fragment's BatchFlowViewModel, so the reasons it
 * loads and the cancel it runs belong to the batch host's flow. An event handler is registered in
 * onViewCreated, and close and back both hand the popup back to the host.
 */
package com.talrozo.driver.ui.orders.dialogs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchStoreWaitPopupCancelBinding
import com.talrozo.driver.models.StoreWaitCancelReason
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel
import com.talrozo.driver.ui.orders.batches.BatchHostFragment

/**
 * Popup over the batch pickup once the store wait ran out: why the driver leaves
 * (item_batch_store_wait_cancel); the order is cancelled with that reason after the driver
 * confirms.
 */
class BatchStoreWaitCancelPopupFragment : BaseFragment<FragmentBatchStoreWaitPopupCancelBinding, BatchFlowViewModel>() {

    override val layoutId = R.layout.fragment_batch_store_wait_popup_cancel

    /**
     * Shares the parent's view model instance; requireParentFragment throws if this fragment is
     * not nested in another fragment.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireParentFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, BatchStoreWaitCancelPopupFragmentEventHandler(this, this))
        binding.btnClose.setOnClickListener { close() }
        viewModel.loadStoreWaitCancelReasons()
    }

    fun onReasonSelected(reason: StoreWaitCancelReason) {
        requireContext().showConfirm(
            getString(R.string.dialog_order_cancel_title),
            getString(R.string.dialog_order_cancel_message)
        ) {
            requireContext().showLoaderFor(viewModel)
            // The reason id is a string, so one that is not a number is sent as null, e.g. "7"
            // gives 7 but "other" gives null.
            viewModel.cancelOrder(false, reason.id.toIntOrNull())
        }
    }

    /**
     * Does nothing unless the parent is a BatchHostFragment.
     */
    fun close() {
        (parentFragment as? BatchHostFragment)?.closeModal(this)
    }

    override fun onBackPressed(): Boolean {
        close()
        return true
    }
}
