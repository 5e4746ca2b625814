/*
 * A retry callback that does nothing when it is invoked.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

internal object NoOpRetryAction : () -> Unit {
    override fun invoke() = Unit
}
