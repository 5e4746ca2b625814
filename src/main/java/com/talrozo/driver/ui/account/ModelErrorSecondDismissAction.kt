/*
 * Dialog button callback that dismisses its dialog, which ModelErrorSecondOkBuilderAction attaches
 * to OK.
 */
package com.talrozo.driver.ui.account

import android.content.DialogInterface

internal object ModelErrorSecondDismissAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
