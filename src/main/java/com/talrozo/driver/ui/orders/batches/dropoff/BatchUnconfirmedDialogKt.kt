/*
 * Builds the unconfirmed-batch dialog on the receiving context and shows it at once.
 */
@file:JvmName("BatchUnconfirmedDialogKt")

package com.talrozo.driver.ui.orders.batches.dropoff

import android.content.Context

fun Context.showUnconfirmedBatchDialog(onCallBtnPressed: () -> Unit) =
    BatchUnconfirmedDialog(this, onCallBtnPressed).show()
