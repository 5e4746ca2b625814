package com.talrozo.driver.ui.orders.batches

import com.google.android.material.textfield.TextInputEditText

/**
 * The four digits as entered, or null while one of them is empty.
 */
internal fun pinOf(vararg digits: TextInputEditText): String? {
    val pin = digits.joinToString("") { it.text?.toString().orEmpty().trim() }
    return if (pin.length == digits.size) pin else null
}
