/*
 * Adds one OK positive button to an alert builder, and tapping it dismisses the alert.
 */
package com.talrozo.driver.ui.balance.transfer

import com.talrozo.driver.R

import net.zenvevik.core.dialogs.AlertDialogBuilder

internal object TransferAlertSetup : Function1<AlertDialogBuilder, Unit> {
    override fun invoke(builder: AlertDialogBuilder) {
        builder.positiveButton(R.string.alert_ok, TransferAlertOkAction)
    }
}
