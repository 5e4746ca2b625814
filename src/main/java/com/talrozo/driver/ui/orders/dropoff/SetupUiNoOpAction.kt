/*
 * Empty callback given to showAccountBlocked when the account is blocked.
 */
package com.talrozo.driver.ui.orders.dropoff

internal object SetupUiNoOpAction : () -> Unit {
    override fun invoke() {}
}
