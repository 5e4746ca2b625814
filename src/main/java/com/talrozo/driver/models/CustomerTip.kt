/*
 * Pairs an order id with a mutable tip value, adjustment and adjustment date, all nullable
 * strings.
 */
package com.talrozo.driver.models

data class CustomerTip(
    val orderId: String?,
    var tipValue: String?,
    var tipAdjustment: String?,
    var adjustmentDate: String?
)
