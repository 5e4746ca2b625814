/*
 * Single constant whose toString returns a capitalized label instead of its name.
 */
package com.talrozo.driver.models

enum class ShiftType {
    AVAILABLE;

    override fun toString(): String {
        return "Available"
    }
}
