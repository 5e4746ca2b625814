/*
 * Distinguishes multi-point orders: several pickups, several dropoffs, or a MIXED combination of
 * both.
 */
package com.talrozo.driver.models

enum class MultiPointType {
    MULTI_PICKUP,
    MULTI_DROPOFF,
    MIXED
}
