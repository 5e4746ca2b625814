/*
 * Builds the issues dialog for the pickup packages screen with two actions. The first moves every
 * package still in state "0", which checkState counts as unchecked, to "4". Each change is written
 * to the point data and to the view model, and then the continue button is rechecked. The second
 * shows the blocked-account dialog when the account is blocked. Otherwise it calls
 * validateOpenChat and browses the pickup contact link if that returns false.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.orders.dialogs.HavingIssuesDialog
import net.zenvevik.core.util.browse

internal class ShowIssuesClickListener(
    private val fragment: BatchPickupPackagesFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = HavingIssuesDialog(fragment.requireContext())
        dialog.addButton(R.string.btn_order_mark_all_short) {
            // Packages still in state "0" are marked with state "4"
            fragment.viewModel.activePointData
                .packageStates
                ?.filter { it.state == "0" }
                ?.forEach {
                    fragment.viewModel.activePointData.updatePackageState(it.code, "4")
                    fragment.viewModel.updatePackageState(it.code, "4")
                    fragment.viewModel.updatePackageStateUi()
                }
            // This runs once after the loop, so it also runs when no package was left in state
            // "0".
            fragment.checkState()
        }
        dialog.addButton(R.string.btn_order_contact) {
            val (accountBlocked, info) = fragment.viewModel.accountBlocked()
            if (accountBlocked) {
                dialog.context.showAccountBlocked(info) {
                }
            } else {
                if (!fragment.viewModel.validateOpenChat()) {
                    val link = dialog.context.getString(R.string.contact_point_pickup_link_zendesk)
                    fragment.browse(link)
                }
            }
        }
        dialog.show()
    }
}
