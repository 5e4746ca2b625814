package net.zenvevik.core.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens [url] (a web page, or any other URI such as `tel:`) in the app that handles it.
 * Returns false when no app can open it.
 */
fun Context.browse(url: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        LOG.e(e) { "No app opens $url" }
        false
    }
}

/**
 * [Context.browse] from the fragment's context; false when the fragment is not attached.
 */
fun Fragment.browse(url: String): Boolean = context?.browse(url) ?: false
