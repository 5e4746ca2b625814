/*
 * Dismisses the dialog it is handed, used as the OK button action.
 */
package com.talrozo.driver.ui.balance.transfer

import android.content.DialogInterface

internal object TransferAlertOkAction : (DialogInterface) -> Unit {
    override fun invoke(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }
}
