/*
 * Three Context extensions each build a ConfirmDialog from a title, a message and two button
 * labels, then show it at once. They differ only in how much they forward. The first passes a null
 * cancel callback, and the second adds an onCancel callback. The third also forwards cancelable,
 * canceledOnTouchOutside and capitalize. Any option a caller leaves out keeps whatever default
 * ConfirmDialog itself declares.
 */
package com.talrozo.driver.ui.dialogs

import android.content.Context

/**
 * A call with one trailing lambda resolves to this overload, because the other two overloads
 * require onCancel.
 */
fun Context.showConfirm(
    title: String,
    message: String,
    yesButton: String = "",
    noButton: String = "",
    onConfirm: () -> Unit,
) = ConfirmDialog(
    context = this,
    title = title,
    message = message,
    positiveButtonLabel = yesButton,
    negativeButtonLabel = noButton,
    onConfirm = onConfirm,
    onCancel = null,
).show()

fun Context.showConfirm(
    title: String,
    message: String,
    yesButton: String = "",
    noButton: String = "",
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) = ConfirmDialog(
    context = this,
    title = title,
    message = message,
    positiveButtonLabel = yesButton,
    negativeButtonLabel = noButton,
    onConfirm = onConfirm,
    onCancel = onCancel,
).show()

fun Context.showConfirm(
    title: String,
    message: String,
    yesButton: String = "",
    noButton: String = "",
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    cancelable: Boolean,
    canceledOnTouchOutside: Boolean,
    capitalize: Boolean,
) = ConfirmDialog(
    context = this,
    title = title,
    message = message,
    positiveButtonLabel = yesButton,
    negativeButtonLabel = noButton,
    onConfirm = onConfirm,
    onCancel = onCancel,
    cancelable = cancelable,
    canceledOnTouchOutside = canceledOnTouchOutside,
    capitalize = capitalize,
).show()
