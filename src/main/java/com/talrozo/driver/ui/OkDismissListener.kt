/*
 * Dialog callback that dismisses the dialog it receives, used for the OK button.
 */
package com.talrozo.driver.ui

import android.content.DialogInterface

internal object OkDismissListener : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
