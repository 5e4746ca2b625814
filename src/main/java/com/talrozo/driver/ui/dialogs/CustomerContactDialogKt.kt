/*
 * Builds a CustomerContactDialog around the given callback and shows it immediately.
 */
package com.talrozo.driver.ui.dialogs

import android.content.Context

fun Context.showCustomerContactDialog(
    onConfirm: (isPhoneCall: Boolean) -> Unit
) = CustomerContactDialog(
    context = this,
    onConfirm = onConfirm
).show()
