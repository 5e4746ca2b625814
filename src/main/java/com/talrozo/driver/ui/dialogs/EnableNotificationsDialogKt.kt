/*
 * Builds an EnableNotificationsDialog around the callback and shows it right away.
 */
package com.talrozo.driver.ui.dialogs

import android.content.Context

fun Context.showEnableNotificationsDialog(
    onConfirm: () -> Unit
) = EnableNotificationsDialog(
    context = this,
    onConfirm = onConfirm
).show()
