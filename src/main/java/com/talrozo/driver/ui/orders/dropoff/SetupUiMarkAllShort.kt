/*
 * Moves every package in state "0" to "4" in both the point data and the view model, then rechecks
 * fragment state.
 */
package com.talrozo.driver.ui.orders.dropoff

internal class SetupUiMarkAllShort(
    private val fragment: OrderPackagesDropoffFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.activePointData.packageStates
            ?.filter { it.state == "0" }
            ?.forEach {
                fragment.viewModel.activePointData.updatePackageState(it.code, "4")
                fragment.viewModel.updatePackageState(it.code, "4")
                fragment.viewModel.updatePackageStateUi()
            }
        fragment.checkState()
    }
}
