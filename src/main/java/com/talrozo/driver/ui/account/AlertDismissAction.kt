/*
 * Dialog button callback that closes whichever dialog it is given.
 */
package com.talrozo.driver.ui.account

import android.content.DialogInterface

internal object AlertDismissAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
