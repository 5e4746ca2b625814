/*
 * Four levels describing how a distance relates to a range.
 */
package com.talrozo.driver.ui.shift

enum class DistanceRestriction {
    IN_RANGE, IN_PROXIMITY, IN_EXTENDED_RANGE, OUTSIDE_RANGE
}
