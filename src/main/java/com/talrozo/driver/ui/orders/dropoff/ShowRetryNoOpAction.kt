/*
 * Empty callback object; invoking it does nothing at all.
 */
package com.talrozo.driver.ui.orders.dropoff

internal object ShowRetryNoOpAction : () -> Unit {
    override fun invoke() {}
}
