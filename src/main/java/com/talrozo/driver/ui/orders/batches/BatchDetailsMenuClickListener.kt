/*
 * On click, builds and shows a menu dialog. The contact button is always added, and the cancel
 * button only when the next order is cancelable and has an order ID. Both buttons act through the
 * fragment's view model.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.MenuDialog

import net.zenvevik.core.util.browse

internal class BatchDetailsMenuClickListener constructor(
    private val fragment: BatchDetailsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        MenuDialog(fragment.requireContext()).apply {
            addButton(R.string.btn_order_contact) {
                // A blocked account gets its message shown and stops here, before any loader or
                // chat call.
                val (blocked, message) = fragment.viewModel.accountBlocked()
                if (blocked) {
                    context.showAccountBlocked(message) {}
                    return@addButton
                }
                fragment.requireContext().showLoaderFor(fragment.viewModel)
                // Fall back to the support page when the in-app chat can't be opened
                if (!fragment.viewModel.validateOpenChat()) {
                    val url = context.getString(R.string.contact_point_pickup_link_zendesk)
                    fragment.browse(url)
                }
            }
            // nextOrder is read twice, first for cancelable and then for orderId, and both must be
            // non-null for the cancel button to appear.
            fragment.viewModel.nextOrder?.takeIf { it.cancelable }?.let {
                fragment.viewModel.nextOrder?.orderId?.let { orderId ->
                    addButton(R.string.btn_order_cancel) {
                        fragment.requireContext().showConfirm(
                            title = fragment.getString(R.string.dialog_order_cancel_title),
                            message = fragment.getString(R.string.order_cancelled_message, orderId)
                        ) {
                            // Runs only once the driver confirms. The message already holds the
                            // order ID read when the menu was built.
                            fragment.viewModel.cancelOrder()
                        }
                    }
                }
            }
        }.show()
    }
}
