/*
 * A callback that does nothing, used as the account-blocked dialog's action.
 */
package com.talrozo.driver.ui.orders.barcodeScan

internal object EmptyAction : () -> Unit {

    //NOOP
    override fun invoke() = Unit
}
