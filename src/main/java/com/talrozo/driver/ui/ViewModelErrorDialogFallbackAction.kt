/*
 * Adds an OK positive button that just dismisses the dialog; its body matches
 * ViewModelErrorDialogAction.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.R
import net.zenvevik.core.dialogs.AlertDialogBuilder

object ViewModelErrorDialogFallbackAction : (AlertDialogBuilder) -> Unit {
    override fun invoke(alert: AlertDialogBuilder) {
        alert.positiveButton(R.string.alert_ok) {
            it.dismiss()
        }
    }
}
