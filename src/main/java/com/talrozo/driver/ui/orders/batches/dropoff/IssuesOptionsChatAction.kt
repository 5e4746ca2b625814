/*
 * Menu action for contacting support. A blocked account only gets the block message shown in the
 * dialog's context. Otherwise a loader bound to the view model is shown and the chat is opened.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import net.zenvevik.core.util.browse

internal class IssuesOptionsChatAction(
    private val dialog: MenuDialog,
    private val fragment: BatchDropoffChecklistFragment,
    private val addClient: Boolean
) : () -> Unit {

    override fun invoke() {
        val (blocked, blockMsg) = fragment.viewModel.accountBlocked()
        if (blocked) {
            dialog.context.showAccountBlocked(blockMsg) {}
        } else {
            fragment.requireContext().showLoaderFor(fragment.viewModel as BaseViewModel<*>)
            // If validateOpenChat returns false, the contact link string is opened through browse,
            // so the driver still has a way to reach support.
            if (!fragment.viewModel.validateOpenChat())
                fragment.browse(dialog.context.getString(R.string.contact_point_pickup_link_zendesk))
        }
    }
}
