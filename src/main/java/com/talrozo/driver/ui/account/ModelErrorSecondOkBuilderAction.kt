/*
 * Configures an alert builder with an OK positive button that closes the dialog by calling
 * ModelErrorSecondDismissAction.
 */
package com.talrozo.driver.ui.account

import com.talrozo.driver.R
import net.zenvevik.core.dialogs.AlertDialogBuilder

internal object ModelErrorSecondOkBuilderAction : (AlertDialogBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder) {
        builder.positiveButton(R.string.alert_ok, ModelErrorSecondDismissAction)
    }
}
