/*
 * Opens a HavingIssuesDialog with three actions for the scanning screen, each working through the
 * fragment's viewModel. One asks for confirmation and then calls markCheckedWithoutPackages.
 * Another updates package states in bulk and then rechecks the screen through fragment.base. The
 * last either reports a blocked account or tries to open a chat, with a browser link as the
 * fallback.
 */
package com.talrozo.driver.ui.orders.barcodeScan

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.HavingIssuesDialog
import net.zenvevik.core.util.browse

class SetupUiClickListener(private val fragment: OrderBarcodeScanningFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        HavingIssuesDialog(fragment.requireContext()).apply {
            addButton(R.string.btn_order_no_barcodes) {
                fragment.requireContext().showConfirm(
                    title = fragment.getString(R.string.btn_order_no_barcodes),
                    message = fragment.getString(R.string.order_package_scan_removing),
                    onConfirm = {
                        fragment.viewModel.markCheckedWithoutPackages()
                    })
            }
            addButton(R.string.btn_order_mark_all_short) {
                // Moves every package still in state "0" to state "4"
                fragment.viewModel.activePointData.packageStates
                    ?.filter { it.state == "0" }
                    ?.forEach {
                        // Each matching package is updated both in the active point data and
                        // through the viewModel, and the package UI is refreshed after each one.
                        fragment.viewModel.activePointData
                            .updatePackageState(it.code, "4")
                        fragment.viewModel.updatePackageState(
                            it.code,
                            "4"
                        )
                        fragment.viewModel.updatePackageStateUi()
                    }
                // Runs once after the loop, even when packageStates is null or no package matched.
                fragment.base.checkState()
            }
            addButton(R.string.btn_order_contact) {
                // first tells whether the account is blocked; second is passed on to the
                // blocked-account dialog.
                val isAccountBlocked = fragment.viewModel.accountBlocked()
                if (isAccountBlocked.first) {
                    context.showAccountBlocked(isAccountBlocked.second) {}
                } else {
                    fragment.requireContext()
                        .showLoaderFor(fragment.viewModel)
                    // The loader is already showing; when validateOpenChat returns false, the
                    // support link opens in the browser instead.
                    if (!fragment.viewModel.validateOpenChat()) {
                        fragment.browse(context.getString(R.string.contact_point_pickup_link_zendesk))
                    }
                }
            }
            show()
        }
    }
}
