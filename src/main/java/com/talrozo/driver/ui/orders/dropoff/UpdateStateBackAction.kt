/*
 * Navigates back from the dropoff fragment, then unregisters its view-model handlers.
 */
package com.talrozo.driver.ui.orders.dropoff

internal class UpdateStateBackAction(
    private val fragment: OrderPackagesDropoffFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.goBack()
        fragment.viewModel.removeAllHandlers(fragment)
    }
}
