/*
 * Contact option of the having-issues dialog. A blocked account gets the blocked dialog, with the
 * hours from accountBlocked and a no-op callback. Otherwise a loader is shown, and the browser
 * link opens only when validateOpenChat returns false.
 */
package com.talrozo.driver.ui.orders.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showLoaderFor

import net.zenvevik.core.util.browse

internal class SetupUiContactAction(
    private val fragment: OrderPackagesDropoffFragment,
) : () -> Unit {
    override fun invoke() {
        val (blocked, hours) = fragment.viewModel.accountBlocked()

        if (blocked) {
            fragment.requireContext().showAccountBlocked(hours, SetupUiNoOpAction)
        } else {
            fragment.requireContext().showLoaderFor(fragment.viewModel)
            if (!fragment.viewModel.validateOpenChat()) {
                fragment.requireActivity().browse(fragment.requireContext().getString(R.string.contact_point_pickup_link_zendesk))
            }
        }
    }
}
