/*
 * Builds a fresh menu dialog of order actions on every click and shows it. Contact and call-client
 * buttons are always added. The fail button is added only when there is a next point, that point
 * can fail, and fail reasons are loaded. The cancel button is added only for a cancelable order
 * that has an id.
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

class OrderPreDropoffClickListener(
    private val fragment: OrderPreDropoffFragment
) : View.OnClickListener {

    override fun onClick(v: View) = MenuDialog(fragment.requireContext()).run {

        addButton(R.string.btn_order_contact) {
            // accountBlocked returns a flag and a message. A blocked account sees only the blocked
            // dialog, with an empty callback, and no chat is opened.
            val (isBlocked, message) = fragment.viewModel.accountBlocked()

            if (isBlocked)
                context.showAccountBlocked(message) {}
            else {
                fragment.requireContext().showLoaderFor(fragment.viewModel)
                val isWebChat = fragment.viewModel.validateOpenChat()
                // If validateOpenChat returns false, the contact link from resources opens in a
                // browser instead. The loader is already showing either way.
                if (!isWebChat) {
                    val link = context.getString(R.string.contact_point_pickup_link_zendesk)
                    fragment.browse(link)

                }
            }
        }

        addButton(R.string.btn_call_client) {
            fragment.viewModel.callClient()
            fragment.requireContext().showLoaderFor(fragment.viewModel, fragment.getString(R.string.call_client_success))
        }

        val nextPoint = fragment.viewModel.nextPoint

        if (nextPoint != null && nextPoint.canFail && fragment.viewModel.failReasons != null) {
            addButton(R.string.btn_order_fail) {
                fragment.host.showModal(OrderFailPopupFragment())
            }
        }

        // The order is nullable, so comparing with true treats a missing order as not cancelable.
        if (fragment.viewModel.order?.cancelable == true) {

            fragment.viewModel.order?.orderId?.let { orderId ->
                addButton(R.string.btn_order_cancel) {
                    val title = fragment.getString(R.string.dialog_order_cancel_title)
                    val message = fragment.getString(R.string.order_cancelled_message, orderId)

                    // cancelOrder runs only after the driver confirms the dialog.
                    fragment.requireContext().showConfirm(title, message) {
                        fragment.viewModel.cancelOrder()
                    }
                }
            }
        }

        show()
    }
}
