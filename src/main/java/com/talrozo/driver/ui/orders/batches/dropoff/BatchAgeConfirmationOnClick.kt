/*
 * Builds and shows the issues menu for the age confirmation screen when its view is clicked.
 * Contact is always offered. Fail is added only when the next point can fail and fail reasons are
 * loaded. Cancel is added only when the next order is cancelable. The menu is shown once every
 * button has been added.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import net.zenvevik.core.util.browse

internal class BatchAgeConfirmationOnClick(
    private val fragment: BatchAgeConfirmationFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        MenuDialog(fragment.requireContext()).let { menu ->
            menu.addButton(R.string.btn_order_contact) {
                // A blocked account only sees the block message, and no loader or chat is started.
                val (blocked, blockMsg) = fragment.viewModel.accountBlocked()
                if (blocked) {
                    menu.context.showAccountBlocked(blockMsg) {}
                } else {
                    // The loader is bound to the view model first, so it covers the chat opening
                    // that validateOpenChat starts.
                    fragment.requireContext().showLoaderFor(fragment.viewModel as BaseViewModel<*>)
                    // When validateOpenChat returns false, the contact link from resources is
                    // opened through browse instead.
                    if (!fragment.viewModel.validateOpenChat())
                        fragment.browse(menu.context.getString(R.string.contact_point_pickup_link_zendesk))
                }
            }
            if (fragment.viewModel.nextPoint?.canFail == true &&
                fragment.viewModel.failReasons != null
            ) {
                menu.addButton(R.string.btn_order_fail) {
                    fragment.host.showModal(BatchFailPopupFragment())
                }
            }
            if (fragment.viewModel.nextOrder?.cancelable == true) {
                menu.addButton(R.string.btn_order_cancel) {
                    // Cancelling waits for the confirm dialog, and cancelOrder runs only from its
                    // positive callback.
                    fragment.requireContext().showConfirm(
                        title = fragment.getString(R.string.dialog_order_cancel_title),
                        message = fragment.getString(R.string.dialog_order_cancel_message)
                    ) {
                        fragment.viewModel.cancelOrder()
                    }
                }
            }
            menu.show()
        }
    }

}
