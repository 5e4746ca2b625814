/*
 * Names the two kinds of rejected ID: expired, or held by someone underage.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

enum class InvalidId {
    EXPIRED,
    UNDERAGE
}
