package net.zenvevik.core.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Sets up the buttons of an alert shown by [showAlert]. A button runs its action with the dialog,
 * and the dialog then closes.
 */
class AlertDialogBuilder internal constructor(private val context: Context) {

    internal val builder = AlertDialog.Builder(context)

    fun positiveButton(@StringRes textRes: Int, onClick: (DialogInterface) -> Unit) =
        positiveButton(context.getString(textRes), onClick)

    fun positiveButton(text: CharSequence, onClick: (DialogInterface) -> Unit) {
        builder.setPositiveButton(text) { dialog, _ -> onClick(dialog) }
    }

    fun negativeButton(text: CharSequence, onClick: (DialogInterface) -> Unit) {
        builder.setNegativeButton(text) { dialog, _ -> onClick(dialog) }
    }
}
