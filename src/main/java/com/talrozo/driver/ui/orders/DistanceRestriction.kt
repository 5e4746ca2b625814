/*
 * Three distance categories: in range, in extended range, or outside.
 */
package com.talrozo.driver.ui.orders

enum class DistanceRestriction {
    IN_RANGE,
    IN_EXTENDED_RANGE,
    OUTSIDE_RANGE
}
