/*
 * Opens the issues dialog for the drop-off screen with two actions: moving every package still in
 * state "0" to state "4", or contacting support. The contact action depends on the account-block
 * check.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.HavingIssuesDialog
import net.zenvevik.core.util.browse

internal class HavingIssuesClickListener(private val fragment: BatchPackagesDropoffFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        HavingIssuesDialog(fragment.requireContext()).apply {
            addButton(R.string.btn_order_mark_all_short) {
                // Each matching package is written to both the point data and the view model, and
                // the UI is refreshed once per package. If packageStates is null, the loop is
                // skipped but checkState still runs.
                fragment.viewModel.activePointData.packageStates?.filter {
                    it.state == "0"
                }?.forEach {
                    fragment.viewModel.activePointData.updatePackageState(it.code, "4")
                    fragment.viewModel.updatePackageState(it.code, "4")
                    fragment.viewModel.updatePackageStateUi()
                }
                fragment.checkState()
            }
            addButton(R.string.btn_order_contact) {
                // A blocked account only sees the block message. Otherwise a loader bound to the
                // view model is shown.
                val (isBlocked, blockString) = fragment.viewModel.accountBlocked()
                if (isBlocked) {
                    fragment.requireContext().showAccountBlocked(blockString) {}
                } else {
                    fragment.requireContext().showLoaderFor(fragment.viewModel)
                    // If validateOpenChat returns false, the support link opens in the browser
                    // instead.
                    if (!fragment.viewModel.validateOpenChat()) {
                        fragment.activity?.browse(fragment.requireContext().getString(R.string.contact_point_pickup_link_zendesk))
                    }
                }
            }
        }.show()
    }
}
