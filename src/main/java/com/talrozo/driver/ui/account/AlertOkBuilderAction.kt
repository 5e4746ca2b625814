/*
 * Adds an OK positive button to an alert builder, and pressing it dismisses the dialog through
 * AlertDismissAction.
 */
package com.talrozo.driver.ui.account

import com.talrozo.driver.R
import net.zenvevik.core.dialogs.AlertDialogBuilder

internal object AlertOkBuilderAction : (AlertDialogBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder) {
        builder.positiveButton(R.string.alert_ok, AlertDismissAction)
    }
}
