@file:JvmName("Keyboard")

package net.zenvevik.core.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard that [view]'s window shows.
 */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * [Context.hideKeyboard] from the fragment's context; nothing happens when it is not attached.
 */
fun Fragment.hideKeyboard(view: View) {
    context?.hideKeyboard(view)
}

/**
 * The same as `fragment.hideKeyboard(view)`.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(fragment: Fragment, view: View) {
    fragment.hideKeyboard(view)
}
