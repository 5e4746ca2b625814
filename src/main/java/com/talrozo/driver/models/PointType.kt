/*
 * Two point kinds; only DROPOFF overrides toString, returning a hyphenated label.
 */
package com.talrozo.driver.models

enum class PointType {
    PICKUP,
    DROPOFF {
        // Only display text changes: name() stays DROPOFF, so valueOf needs the constant name, not
        // this label.
        override fun toString(): String {
            return "DROP-OFF"
        }
    }
}
