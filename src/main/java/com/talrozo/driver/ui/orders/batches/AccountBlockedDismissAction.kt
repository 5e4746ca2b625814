/*
 * A shared callback that does nothing, passed wherever a dismiss action is required.
 */
package com.talrozo.driver.ui.orders.batches

object AccountBlockedDismissAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
