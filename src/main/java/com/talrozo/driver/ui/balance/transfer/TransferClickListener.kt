/*
 * Handles a tap on the transfer button. It hides the keyboard, then asks the view model whether
 * the amount is valid. If not, it shows a retry alert with an OK button. If so, it opens a payout
 * confirmation dialog, and TransferPayoutConfirm later reads the fragment and view back through
 * this listener.
 */
package com.talrozo.driver.ui.balance.transfer

import android.view.View

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showTransferPayoutDialog

import net.zenvevik.core.dialogs.showAlert
import net.zenvevik.core.util.hideKeyboard

internal class TransferClickListener(val transferFragment: TransferFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        hideKeyboard(transferFragment, view)

        if (!transferFragment.viewModel.isValidAmount()) {
            transferFragment.showAlert(
                transferFragment.getString(R.string.transfer_alert),
                transferFragment.getString(R.string.alert_try_again)
            ) {
                TransferAlertSetup(this)
            }
        } else {
            // The dialog shows the raw entered text and fee. The transfer request itself is sent
            // by TransferPayoutConfirm, not here.
            transferFragment.requireContext().showTransferPayoutDialog(
                transferFragment.binding.etAmount.text.toString(),
                transferFragment.viewModel.getFee(),
                TransferPayoutConfirm(this, view)
            )
        }
    }
}
