/*
 * No-argument callback that does nothing at all when invoked.
 */
package com.talrozo.driver.ui.account

internal object ModelErrorEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
