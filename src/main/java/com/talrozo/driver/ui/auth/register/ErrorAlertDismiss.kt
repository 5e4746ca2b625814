/*
 * Stateless singleton click handler that dismisses whatever dialog it is passed.
 */
package com.talrozo.driver.ui.auth.register

import android.content.DialogInterface

internal object ErrorAlertDismiss : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
          dialog.dismiss()
    }
}
