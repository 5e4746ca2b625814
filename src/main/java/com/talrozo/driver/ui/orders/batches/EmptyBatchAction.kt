/*
 * A shared function object that does nothing, for places that need a () -> Unit.
 */
package com.talrozo.driver.ui.orders.batches

object EmptyBatchAction : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
