/*
 * Parses an HTML string into styled text in compact mode.
 */
package com.talrozo.driver.ui.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
