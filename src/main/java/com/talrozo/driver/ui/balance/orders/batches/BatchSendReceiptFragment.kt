/*
 * Shows the send-receipt dialog as a child of the batch receipt screen and shares that parent's
 * view model, so it sees the same events. Cancel, a tap on the dialog container and back all close
 * it. A RECEIPT_SENT event shows a toast and closes it too.
 */
package com.talrozo.driver.ui.balance.orders.batches

import android.os.Bundle
import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.databinding.DialogSendBatchReceiptBinding
import com.talrozo.driver.ui.base.BaseFragment
import net.zenvevik.core.dialogs.toast
import net.zenvevik.core.util.hideKeyboard

class BatchSendReceiptFragment : BaseFragment<DialogSendBatchReceiptBinding, BatchReceiptViewModel>() {

    override val layoutId = R.layout.dialog_send_batch_receipt

    /**
     * Sharing the parent's owner is what delivers RECEIPT_SENT here. requireParentFragment throws
     * if this fragment has no parent.
     */
    override fun getViewModelOwner() = requireParentFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnClickListener { close() }
        binding.containerDialog.setOnClickListener { close() }

        viewModel.addEventHandler(this) {
            if (isAdded) {
                when (it) {
                    BatchReceiptEvent.LOADED -> {

                    }
                    BatchReceiptEvent.RECEIPT_SENT -> {
                        toast(getString(R.string.order_receipt_sent))
                        close()
                    }
                }
            }
        }
    }

    /**
     * If the parent is not a BatchReceiptFragment, only the keyboard is hidden and the dialog
     * stays open.
     */
    private fun close() {
        hideKeyboard(binding.containerDialog)
        (parentFragment as? BatchReceiptFragment)?.closeModal(this)
    }

    override fun onBackPressed() : Boolean {
        close()
        return true
    }
}
