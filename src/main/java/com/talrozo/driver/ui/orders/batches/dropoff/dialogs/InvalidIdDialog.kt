/*
 * Declares an enum with exactly two values, EXPIRED and UNDERAGE, and no other members.
 */
package com.talrozo.driver.ui.orders.batches.dropoff.dialogs

enum class InvalidIdDialog {
    EXPIRED, UNDERAGE
}
