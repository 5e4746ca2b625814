/*
 * Shared no-op callback for places needing a () -> Unit that does nothing.
 */
package com.talrozo.driver.ui

object EmptyAction : () -> Unit {
    override fun invoke() { }
}
