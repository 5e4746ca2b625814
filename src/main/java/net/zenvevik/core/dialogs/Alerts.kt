package net.zenvevik.core.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Shows an alert with [message], an optional [title] and the buttons that [builderAction] sets
 * up. Returns the dialog, which is already showing.
 */
fun Context.showAlert(
    message: CharSequence,
    title: CharSequence? = null,
    builderAction: (AlertDialogBuilder) -> Unit = {}
): AlertDialog = showAlertDialog(this, message, title, false, builderAction)

/**
 * [Context.showAlert] from the fragment's context. A [cancelable] alert also closes on back or
 * on a touch outside it.
 */
fun Fragment.showAlert(
    message: CharSequence,
    title: CharSequence? = null,
    cancelable: Boolean = false,
    builderFunction: AlertDialogBuilder.() -> Unit = {}
): AlertDialog = showAlertDialog(requireContext(), message, title, cancelable, builderFunction)

private fun showAlertDialog(
    context: Context,
    message: CharSequence,
    title: CharSequence?,
    cancelable: Boolean,
    setup: (AlertDialogBuilder) -> Unit
): AlertDialog {
    val alert = AlertDialogBuilder(context)
    alert.builder.setMessage(message).setTitle(title).setCancelable(cancelable)
    setup(alert)
    return alert.builder.show()
}
