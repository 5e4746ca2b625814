/*
 * Declares two constants, EXPIRED and UNDERAGE, naming invalid-ID cases.
 */
package com.talrozo.driver.ui.dialogs

enum class InvalidIdDialog {
    EXPIRED,
    UNDERAGE
}
