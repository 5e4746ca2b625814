/*
 * Builds and shows a fresh menu of issue actions each time the pre-arrival drop-off issues control
 * is tapped. Contact support checks the account block first, then opens chat or falls back to a
 * browser link. Call client starts the call through the view model and shows a loader with a
 * success message. The cancel button is added only for a cancelable next order, and recurrent
 * orders let the driver cancel one order or all its recurrences.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showOptions
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import net.zenvevik.core.util.browse

internal class BatchDropoffPreArrivalIssuesClickListener(private val fragment: BatchDropoffPreArrivalFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val menu = MenuDialog(fragment.requireContext())
        menu.addButton(R.string.btn_order_contact) {
            // accountBlocked returns a pair of the blocked flag and the message to show.
            val (isBlocked, message) = fragment.viewModel.accountBlocked()
            if (isBlocked) {
                menu.context.showAccountBlocked(message) {}
            } else {
                fragment.requireContext().showLoaderFor(fragment.viewModel)
                if (!fragment.viewModel.validateOpenChat()) { fragment.browse(menu.context.getString(R.string.contact_point_pickup_link_zendesk)) }
            }
        }
        menu.addButton(R.string.btn_call_client) {
            fragment.viewModel.callClient()
            // The loader is shown after callClient has been started.
            fragment.requireContext().showLoaderFor(fragment.viewModel, fragment.getString(R.string.call_client_success))
        }
        // Cancelability is checked when the menu is built, but nextOrder is read again when the
        // cancel button is tapped.
        if (fragment.viewModel.nextOrder?.cancelable == true) {
            menu.addButton(R.string.btn_order_cancel) {
                if (fragment.viewModel.nextOrder?.recurrent == true) {
                    fragment.requireContext().showOptions(
                        fragment.getString(R.string.dialog_order_cancel_title),
                        fragment.getString(R.string.dialog_order_cancel_message),
                        listOf(
                            fragment.getString(R.string.order_failure_option_cancel_order),
                            fragment.getString(R.string.order_failure_option_cancel_recurrences)
                        )
                    ) { which ->
                        fragment.viewModel.cancelOrder(cancelAllRecurrences = which == 1)
                    }
                }
                else {
                    fragment.requireContext().showConfirm(
                        fragment.getString(R.string.dialog_order_cancel_title),
                        fragment.getString(R.string.dialog_order_cancel_message)
                    ) { fragment.viewModel.cancelOrder() }
                }
            }
        }
        // Buttons appear in the order they were added: contact, call, then cancel if present.
        menu.show()
    }
}
