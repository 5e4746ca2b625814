/*
 * Events that can be emitted about a shift's details and progress.
 */
package com.talrozo.driver.ui.shift

enum class ShiftDetailsEvent {
    SHIFT_LOADED,
    ACCEPT_ORIENTATION,
    SHIFT_CANCELED,
    START_SHIFT,
    SHIFT_COMPLETED
}
