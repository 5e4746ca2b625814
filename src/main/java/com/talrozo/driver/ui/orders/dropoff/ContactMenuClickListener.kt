/*
 * Builds and shows a menu of order actions when the bound view is clicked, with every action
 * routed to the fragment's view model. Contacting support first checks whether the account is
 * blocked. Calling the client shows a loader with a success message. Cancelling appears only for
 * cancelable orders, and asks whether to cancel just this order or all its recurrences when the
 * order is recurrent.
 */
package com.talrozo.driver.ui.orders.dropoff

import android.view.View
import android.view.View.OnClickListener
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showOptions
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import net.zenvevik.core.util.browse

internal class ContactMenuClickListener(private val fragment: OrderDropoffPreArrivalFragment) :
    OnClickListener {

    override fun onClick(view: View) {
        MenuDialog(fragment.requireContext()).apply {
            addButton(R.string.btn_order_contact) {
                // A blocked account only gets the blocked notice, and its callback does nothing,
                // so no chat or link follows.
                val (blocked, message) = fragment.viewModel.accountBlocked()
                if (blocked) {
                    context.showAccountBlocked(message) {}
                } else {
                    // The loader is shown before the chat check; when validateOpenChat returns
                    // false, the contact link string is opened in a browser instead.
                    fragment.requireContext().showLoaderFor(fragment.viewModel)
                    if (!fragment.viewModel.validateOpenChat()) {
                        context.getString(R.string.contact_point_pickup_link_zendesk)
                            .let { uri ->
                                fragment.browse(uri)
                            }
                    }
                }
            }
            addButton(R.string.btn_call_client) {
                fragment.viewModel.callClient()
                fragment.requireContext().showLoaderFor(
                    viewModel = fragment.viewModel,
                    message = fragment.getString(R.string.call_client_success)
                )
            }
            // A null order makes this comparison false, so no cancel button is added.
            if (fragment.viewModel.order?.cancelable == true) {
                addButton(R.string.btn_order_cancel) {
                    if (fragment.viewModel.order?.recurrent == true) {
                        fragment.requireContext().showOptions(
                            title = fragment.getString(R.string.dialog_order_cancel_title),
                            message = fragment.getString(R.string.dialog_order_cancel_message),
                            options = listOf(
                                fragment.getString(R.string.order_failure_option_cancel_order),
                                fragment.getString(R.string.order_failure_option_cancel_recurrences)
                            )
                        ) {
                            // The option index picks the scope: index 1 (the recurrences option)
                            // passes true, and index 0 passes false.
                            fragment.viewModel.cancelOrder(
                                cancelAllRecurrences = it == 1
                            )
                        }
                    } else {
                        fragment.requireContext().showConfirm(
                            title = fragment.getString(R.string.dialog_order_cancel_title),
                            message = fragment.getString(R.string.dialog_order_cancel_message)
                        ) {
                            fragment.viewModel.cancelOrder()
                        }
                    }
                }
            }
        }.show()
    }
}
