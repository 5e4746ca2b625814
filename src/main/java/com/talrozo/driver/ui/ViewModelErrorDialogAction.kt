/*
 * Configures an alert builder with a single OK button that dismisses the dialog when pressed.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.R
import net.zenvevik.core.dialogs.AlertDialogBuilder

object ViewModelErrorDialogAction : (AlertDialogBuilder) -> Unit {
    override fun invoke(alert: AlertDialogBuilder) {
        alert.positiveButton(R.string.alert_ok) {
            it.dismiss()
        }
    }
}
