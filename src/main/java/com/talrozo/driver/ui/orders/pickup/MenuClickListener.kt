/*
 * Builds and shows the pickup screen's action menu on each click, using the fragment's view model
 * to decide which actions appear. The contact and call-client buttons are always added. The fail
 * button also needs the next point to allow failing and fail reasons to be present, and the cancel
 * button needs a cancelable order. All buttons are added before dialog.show(), so the menu lists
 * them in the order of the addButton calls.
 */
package com.talrozo.driver.ui.orders.pickup

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment
import com.talrozo.driver.ui.dialogs.showConfirm
import net.zenvevik.core.util.browse

class MenuClickListener(private val fragment: OrderPrePickupFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val dialog = MenuDialog(fragment.requireContext())
        dialog.addButton(R.string.btn_order_contact) {
            // A blocked account only gets the blocked notice, with notify passed through and an
            // empty callback; no loader or chat is started.
            val (blocked, notify) = fragment.viewModel.accountBlocked()
            if (blocked) {
                dialog.context.showAccountBlocked(notify) {}
            } else {
                fragment.requireContext().showLoaderFor(fragment.viewModel)
                // When validateOpenChat() returns false, the contact link from the string
                // resources is passed to browse instead.
                if (!fragment.viewModel.validateOpenChat()) {
                    fragment.browse(
                        dialog.context.getString(R.string.contact_point_pickup_link_zendesk)
                    )
                }
            }
        }
        dialog.addButton(R.string.btn_call_client) {
            fragment.viewModel.callClient()
            fragment.requireContext()
                .showLoaderFor(fragment.viewModel, fragment.getString(R.string.call_client_success))
        }

        fragment.viewModel.nextPoint?.let {
            if (it.canFail && fragment.viewModel.failReasons != null) {
                dialog.addButton(R.string.btn_order_fail) {
                    fragment.host.showModal(OrderFailPopupFragment())
                }
            }
        }

        fragment.viewModel.order?.let {
            if (it.cancelable) {
                dialog.addButton(R.string.btn_order_cancel) {
                    fragment.requireContext().showConfirm(
                        fragment.getString(R.string.dialog_order_cancel_title),
                        fragment.getString(R.string.dialog_order_cancel_message)
                    ) { fragment.viewModel.cancelOrder() }
                }
            }
        }

        dialog.show()
    }
}
