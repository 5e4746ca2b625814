/*
 * Shows loading and starts an account reload, whose completion arrives as a UserReloaded event.
 */
package com.talrozo.driver.ui.payment

fun StripeConnectFragment.reloadAfterUnlock() {
    setLoading(true)
    viewModel.reloadAccount()
}
