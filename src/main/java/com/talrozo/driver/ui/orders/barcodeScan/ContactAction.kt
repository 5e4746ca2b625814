/*
 * Handles the contact button in the having-issues dialog, checking the cases in order. A blocked
 * account shows the blocked dialog with a no-op action and stops. A true validateOpenChat result
 * ends the handling. Only otherwise does the contact link open in a browser.
 */
package com.talrozo.driver.ui.orders.barcodeScan

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.orders.dialogs.HavingIssuesDialog
import net.zenvevik.core.util.browse

internal class ContactAction(
    private val dialog: HavingIssuesDialog,
    private val listener: HavingIssuesClickListener
) : () -> Unit {

    override fun invoke() {
        val fragment = listener.fragment
        val (accountBlocked, message) = fragment.viewModel.accountBlocked()

        when {
            accountBlocked -> dialog.context.showAccountBlocked(message, EmptyAction)
            fragment.viewModel.validateOpenChat() -> Unit
            else -> fragment.browse(
                dialog.context.getString(R.string.contact_point_pickup_link_zendesk)
            )
        }
    }
}
