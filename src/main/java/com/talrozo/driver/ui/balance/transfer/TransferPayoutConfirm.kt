/*
 * Runs when the payout is confirmed. It opens a loader dialog tied to the fragment's view model,
 * with a success message formatted from the entered amount, a title, a description and a callback
 * that calls onBack with the clicked view. It then asks the view model to transfer.
 */
package com.talrozo.driver.ui.balance.transfer

import android.view.View

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showTransferLoaderFor

internal class TransferPayoutConfirm(
    private val listener: TransferClickListener,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        listener.transferFragment.requireContext().showTransferLoaderFor(
            listener.transferFragment.viewModel,
            String.format(
                listener.transferFragment.requireContext()
                    .getString(R.string.transfer_payout_dialog_success),
                listener.transferFragment.binding.etAmount.text.toString()
            ),
            listener.transferFragment.requireContext()
                .getString(R.string.transfer_payout_dialog_success_title),
            listener.transferFragment.requireContext()
                .getString(R.string.transfer_payout_dialog_success_description)
        ) { listener.transferFragment.onBack(view) }

        // The loader is shown before this request starts. The value sent is the total view's text,
        // not etAmount's.
        listener.transferFragment.viewModel.transferAmount(listener.transferFragment.binding.total.text.toString())
    }
}
