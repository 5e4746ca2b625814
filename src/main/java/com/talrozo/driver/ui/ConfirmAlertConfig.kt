/*
 * Builder setup for a plain confirmation alert with one OK button that dismisses.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.R
import net.zenvevik.core.dialogs.AlertDialogBuilder

internal object ConfirmAlertConfig : (AlertDialogBuilder) -> Unit{

    override fun invoke(builder: AlertDialogBuilder) {
        builder.positiveButton(R.string.alert_ok, OkDismissListener)
    }
}
