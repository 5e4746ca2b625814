/*
 * Builds a fresh menu dialog on each click and shows it, reading order and account state from the
 * fragment's view model at that moment. The contact button first checks whether the account is
 * blocked, and if not shows a loader and tries to open chat, opening a web link when that fails.
 * The cancel button is added only for a cancelable order that has an id, and cancellation runs
 * only after the user confirms.
 */
package com.talrozo.driver.ui.orders

import android.view.View

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.MenuDialog

import net.zenvevik.core.util.browse

internal class OrderMenuClickListener(private val fragment: OrderDetailsFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val menuDialog = MenuDialog(fragment.requireContext())
        menuDialog.addButton(R.string.btn_order_contact) {
            // The block check runs when the button is tapped, so a block that starts after the
            // menu opens still applies.
            val (blocked, blockedUntil) = fragment.viewModel.accountBlocked()
            if (blocked) {
                menuDialog.context.showAccountBlocked(blockedUntil) {}
            } else {
                fragment.requireContext().showLoaderFor(fragment.viewModel)
                if (!fragment.viewModel.validateOpenChat()) {
                    // chat not available, link to Zendesk
                    fragment.browse(menuDialog.context.getString(R.string.contact_point_pickup_link_zendesk))
                }
            }
        }
        // Both cancelable and orderId must be non-null; otherwise the menu holds only the contact
        // button.
        if (fragment.viewModel.order?.cancelable == true) {
            fragment.viewModel.order?.orderId?.let { orderId ->
                menuDialog.addButton(R.string.btn_order_cancel) {
                    fragment.requireContext().showConfirm(
                        title = fragment.getString(R.string.dialog_order_cancel_title),
                        message = fragment.getString(R.string.order_cancelled_message, orderId)
                    ) {
                        fragment.viewModel.cancelOrder()
                    }
                }
            }
        }
        menuDialog.show()
    }
}
