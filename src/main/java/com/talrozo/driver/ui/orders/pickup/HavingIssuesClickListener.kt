/*
 * Shows a dialog of three issue actions when its view is clicked, each acting through the
 * fragment's view model. One asks for confirmation and then calls markCheckedWithoutPackages. One
 * rewrites package states in both activePointData and the view model, refreshes the UI and calls
 * the fragment's checkState. One reports a blocked account, or else shows a loader for the view
 * model and may open a link.
 */
package com.talrozo.driver.ui.orders.pickup

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.HavingIssuesDialog
import net.zenvevik.core.util.browse

internal class HavingIssuesClickListener(private val fragment: OrderPickupPackagesFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = HavingIssuesDialog(fragment.requireContext()).apply {
            addButton(R.string.btn_order_no_barcodes) {
                fragment.requireContext().showConfirm(
                    fragment.getString(R.string.btn_order_no_barcodes),
                    fragment.getString(R.string.order_package_scan_removing)
                ) {
                    fragment.viewModel.markCheckedWithoutPackages()
                }
            }
            addButton(R.string.btn_order_mark_all_short) {
                // Every package in state "0" is moved to state "4"
                fragment.viewModel.activePointData.packageStates?.let { list ->
                    list.filter { it.state == "0" }.forEach { state ->
                        fragment.viewModel.activePointData.updatePackageState(
                            state.code,
                            "4"
                        )
                        fragment.viewModel.updatePackageState(
                            state.code,
                            "4"
                        )
                        // This runs inside the loop, so three matching packages cause three UI
                        // refreshes, and no match causes none.
                        fragment.viewModel.updatePackageStateUi()
                    }
                }
                // This runs even when packageStates is null or nothing matched, so every press of
                // this button makes the fragment re-check its state.
                fragment.checkState()
            }
            addButton(R.string.btn_order_contact) {
                val (blocked, message) = fragment.viewModel.accountBlocked()
                if (blocked) {
                    context.showAccountBlocked(message) { }
                } else {
                    fragment.requireContext().showLoaderFor(fragment.viewModel)
                    // The link opens only when validateOpenChat returns false, and the loader
                    // shown just before is tied to the view model either way.
                    if (!fragment.viewModel.validateOpenChat())
                        fragment.browse(
                            context.getString(R.string.contact_point_pickup_link_zendesk)
                        )
                }
            }
        }

        dialog.show()
    }
}
