/*
 * Private singleton no-op callback for places that need a () -> Unit.
 */
package com.talrozo.driver.ui.orders

private object OrderHostFragmentEmptyAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
