/*
 * Click handler for the dropoff packages screen that opens a menu with two actions. One sets every
 * package still in state "0" to "4", then rechecks the fragment. The other shows the
 * account-blocked message, or shows a loader and opens a contact link in the browser when
 * validateOpenChat returns false.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import net.zenvevik.core.util.browse

class DropoffPackagesMenuClickListener(
    private val fragment: BatchDropoffPackagesFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val dialog = MenuDialog(fragment.requireContext())

        // For each package, point data and view model are both updated and the UI refreshed;
        // checkState runs once after the loop, even when nothing matched or packageStates is null.
        dialog.addButton(R.string.btn_order_mark_all_short) {
            fragment.viewModel.activePointData.packageStates
                ?.filter { it.state == "0" }
                ?.forEach {
                    fragment.viewModel.activePointData.updatePackageState(it.code, "4")
                    fragment.viewModel.updatePackageState(it.code, "4")
                    fragment.viewModel.updatePackageStateUi()
                }

            fragment.checkState()
        }

        dialog.addButton(R.string.btn_order_contact) {
            // A blocked account only sees the message, with an empty callback.
            val (blocked, message) = fragment.viewModel.accountBlocked()
            if (blocked) {
                dialog.context.showAccountBlocked(message) {}
            } else {
                fragment.requireContext()
                    .showLoaderFor(fragment.viewModel)

                // The loader is requested before this check runs.
                if (!fragment.viewModel.validateOpenChat()) {
                    fragment.browse(dialog.context.getString(R.string.contact_point_pickup_link_zendesk))
                }
            }
        }

        dialog.show()
    }
}
