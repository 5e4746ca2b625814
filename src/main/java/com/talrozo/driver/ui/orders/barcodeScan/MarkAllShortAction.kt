/*
 * Sets every package whose state is "0" to "4", both in the active point data and in the view
 * model. The package UI refreshes once per changed package. The scan state is rechecked once at
 * the end, even when packageStates is null.
 */
package com.talrozo.driver.ui.orders.barcodeScan

internal class MarkAllShortAction(
    private val listener: HavingIssuesClickListener
) : () -> Unit {

    override fun invoke() {
        val fragment = listener.fragment
        fragment.viewModel.activePointData.packageStates?.run {
            this.filter { it.state == "0" }
                .forEach {
                    fragment.viewModel.activePointData.updatePackageState(it.code, "4")
                    fragment.viewModel.updatePackageState(it.code, "4")
                    fragment.viewModel.updatePackageStateUi()
                }
        }
        fragment.base.checkState()
    }
}
