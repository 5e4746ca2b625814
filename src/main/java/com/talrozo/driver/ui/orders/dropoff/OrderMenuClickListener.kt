/*
 * Builds and shows a menu of order actions when the issues button is tapped. The contact and
 * call-client buttons are always added, while the fail and cancel buttons are added only when
 * their conditions hold at build time. Each button's action works through the fragment's view
 * model, and some show a loader bound to it.
 */
package com.talrozo.driver.ui.orders.dropoff

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment
import net.zenvevik.core.util.browse

internal class OrderMenuClickListener(private val fragment: PhotoProofFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        MenuDialog(fragment.requireContext()).apply {
            addButton(R.string.btn_order_contact) {
                // A blocked account gets the reason dialog instead of contact.
                val (blocked, reason) = fragment.viewModel.accountBlocked()

                if (blocked) {
                    context.showAccountBlocked(reason) { }
                } else {
                    fragment.requireContext().showLoaderFor(fragment.viewModel)

                    // Fall back to the support page when the chat cannot be opened
                    if (!fragment.viewModel.validateOpenChat()) {
                        val link = context.getString(R.string.contact_point_pickup_link_zendesk)
                        fragment.browse(link)
                    }
                }
            }

            addButton(R.string.btn_call_client) {
                // The call is requested before the loader is shown for the view model with the
                // success text.
                fragment.viewModel.callClient()
                fragment.requireContext().showLoaderFor(
                    fragment.viewModel,
                    fragment.getString(R.string.call_client_success)
                )
            }

            val activePoint = fragment.viewModel.nextPoint
            // Fail needs a next point that can fail and fail reasons that are not null, and this
            // is checked once while the menu is built.
            if (activePoint != null && activePoint.canFail && fragment.viewModel.failReasons != null) {
                addButton(R.string.btn_order_fail) {
                    fragment.host.showModal(OrderFailPopupFragment())
                }
            }

            val order = fragment.viewModel.order
            // A null order, or one that is not cancelable, gets no cancel button.
            if (order != null && order.cancelable) {
                addButton(R.string.btn_order_cancel) {
                    // Cancelling asks first, and only confirming calls cancelOrder.
                    fragment.requireContext().showConfirm(
                        title = fragment.getString(R.string.dialog_order_cancel_title),
                        message = fragment.getString(R.string.dialog_order_cancel_message),
                        onConfirm = { fragment.viewModel.cancelOrder() }
                    )
                }
            }

            show()
        }
    }
}
