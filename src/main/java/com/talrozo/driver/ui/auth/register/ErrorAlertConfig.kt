/*
 * Sets up an alert dialog builder with one positive button, labelled R.string.alert_ok, that
 * ErrorAlertDismiss handles.
 */
package com.talrozo.driver.ui.auth.register

import com.talrozo.driver.R

import net.zenvevik.core.dialogs.AlertDialogBuilder

internal object ErrorAlertConfig : Function1<AlertDialogBuilder, Unit> {
    override fun invoke(builder: AlertDialogBuilder) {
          builder.positiveButton(R.string.alert_ok, ErrorAlertDismiss)
    }
}
