/*
 * Dialog callback that closes whichever dialog it is handed.
 */
package com.talrozo.driver.ui

import android.content.DialogInterface

internal object CancelDismissListener : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
