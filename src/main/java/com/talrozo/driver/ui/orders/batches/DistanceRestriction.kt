/*
 * Lists the three range states a distance can fall into.
 */
package com.talrozo.driver.ui.orders.batches

enum class DistanceRestriction {
    IN_RANGE, IN_EXTENDED_RANGE, OUTSIDE_RANGE
}
