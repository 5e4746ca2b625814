/*
 * Dialog button callback that dismisses the dialog it receives, as attached by
 * ModelErrorOkBuilderAction.
 */
package com.talrozo.driver.ui.account

import android.content.DialogInterface

internal object ModelErrorDismissAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
