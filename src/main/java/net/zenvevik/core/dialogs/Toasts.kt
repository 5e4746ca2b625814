@file:JvmName("Toasts")

package net.zenvevik.core.dialogs

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows [message] in a short toast. A null or empty message shows nothing.
 */
fun Context.toast(message: CharSequence?) {
    if (!message.isNullOrEmpty()) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Shows [message] in a long toast. A null or empty message shows nothing.
 */
fun Context.toastLong(message: CharSequence?) {
    if (!message.isNullOrEmpty()) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}

/**
 * [Context.toast] from the fragment's context; nothing is shown when it is not attached.
 */
fun Fragment.toast(message: CharSequence?) {
    context?.toast(message)
}

/**
 * [Context.toastLong] from the fragment's context; nothing is shown when it is not attached.
 */
fun Fragment.toastLong(message: CharSequence?) {
    context?.toastLong(message)
}

/**
 * The same as `context.toast(message)`.
 */
@JvmName("toastIn")
fun toast(context: Context, message: CharSequence?) = context.toast(message)

/**
 * The same as `fragment.toast(message)`.
 */
@JvmName("toastFrom")
fun toast(fragment: Fragment, message: CharSequence?) = fragment.toast(message)
