/*
 * Gives an alert builder an OK positive button whose press dismisses the dialog through
 * ModelErrorDismissAction.
 */
package com.talrozo.driver.ui.account

import com.talrozo.driver.R
import net.zenvevik.core.dialogs.AlertDialogBuilder

internal object ModelErrorOkBuilderAction : (AlertDialogBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder) {
        builder.positiveButton(R.string.alert_ok, ModelErrorDismissAction)
    }
}
