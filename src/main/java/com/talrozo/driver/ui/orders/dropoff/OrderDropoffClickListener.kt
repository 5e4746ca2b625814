/*
 * Builds a fresh overflow menu on every click and shows it, so each entry reflects the viewModel
 * state at that moment. The contact and call-client entries are always added. The fail entry needs
 * a next point that can fail and loaded fail reasons. The cancel entry needs a cancelable order.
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

internal class OrderDropoffClickListener(private val fragment: OrderDropoffVerifyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val ctx = fragment.requireContext()
        val overflowMenu = MenuDialog(ctx)

        overflowMenu.addButton(R.string.btn_order_contact) {
            // A blocked account only shows its message and skips the chat check entirely.
            val (isBlockedState, message) = fragment.viewModel.accountBlocked()
            if (isBlockedState) {
                overflowMenu.context.showAccountBlocked(message) {}
            } else {
                fragment.requireContext().showLoaderFor(fragment.viewModel)
                // The loader is bound to the viewModel before validateOpenChat runs; a false
                // result opens the contact link in a browser instead.
                fragment.viewModel.validateOpenChat().let { result ->
                    if (result.not()) {
                        val url = overflowMenu.context.getString(R.string.contact_point_pickup_link_zendesk)
                        fragment.browse(url)
                    }
                }
            }
        }

        overflowMenu.addButton(R.string.btn_call_client) {
            fragment.viewModel.callClient()
            // The call is started first, and the success string is then passed to the loader along
            // with the viewModel.
            fragment.requireContext().showLoaderFor(
                fragment.viewModel,
                fragment.getString(R.string.call_client_success)
            )
        }
        // The fail entry stays hidden while nextPoint or failReasons is null.
        fragment.viewModel.nextPoint?.let { nextPoint ->
            if (nextPoint.canFail && fragment.viewModel.failReasons != null) {
                overflowMenu.addButton(R.string.btn_order_fail) {
                    fragment.host.showModal(OrderFailPopupFragment())
                }
            }
        }
        fragment.viewModel.order?.let { order ->
            if (order.cancelable) {
                overflowMenu.addButton(R.string.btn_order_cancel) {
                    // cancelOrder runs only from the confirm callback, after the user accepts the
                    // dialog.
                    fragment.requireContext().showConfirm(
                        fragment.getString(R.string.dialog_order_cancel_title),
                        fragment.getString(R.string.dialog_order_cancel_message)
                    ) {
                        fragment.viewModel.cancelOrder()
                    }
                }
            }
        }
        overflowMenu.show()
    }

}
