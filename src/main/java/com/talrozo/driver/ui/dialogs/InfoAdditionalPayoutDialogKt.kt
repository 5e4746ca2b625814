/*
 * Extension that creates the additional payout info dialog and shows it.
 */
@file:JvmName("InfoAdditionalPayoutDialogKt")

package com.talrozo.driver.ui.dialogs

import android.content.Context

fun Context.dialogInfoAdditionalPayout() {
    InfoAdditionalPayoutDialogDialog(this).show()
}
