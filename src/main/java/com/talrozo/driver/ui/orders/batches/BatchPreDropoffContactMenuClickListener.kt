/*
 * Builds the pre-dropoff action menu each time its view is clicked, with every button calling into
 * the owning fragment's shared view model. Contact and Call Client are always offered, while Fail
 * and Cancel are added only when the view model's next point or next order permits them. The
 * contact action checks the account block state first and falls back to a browser link when the
 * chat cannot be opened.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import net.zenvevik.core.util.browse

class BatchPreDropoffContactMenuClickListener(val fragment: BatchPreDropoffFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        MenuDialog(fragment.requireContext()).apply {
            addButton(R.string.btn_order_contact) {
                // accountBlocked() returns a pair, so a single call gives both the flag and the
                // text shown in the blocked dialog.
                val (blocked, blockedMessage) = fragment.viewModel.accountBlocked()
                if (blocked) {
                    context.showAccountBlocked(blockedMessage) { }
                } else {
                    fragment.requireContext().showLoaderFor(fragment.viewModel)
                    // The loader is shown before the check, so it is already tied to the view
                    // model while the chat is being validated; a false result opens the help link
                    // in the browser instead.
                    if (!fragment.viewModel.validateOpenChat()) {
                        fragment.browse(context.getString(R.string.contact_point_pickup_link_zendesk))
                    }
                }
            }
            addButton(R.string.btn_call_client) {
                fragment.viewModel.callClient()
                // The call is requested before the loader is shown, and the success message is
                // passed on to the loader.
                fragment.requireContext().showLoaderFor(fragment.viewModel, message = fragment.getString(R.string.call_client_success))
            }
            // Failing needs both a failable next point and loaded fail reasons, so a null
            // failReasons list hides the button.
            if (fragment.viewModel.nextPoint?.canFail == true && fragment.viewModel.failReasons != null) {
                addButton(R.string.btn_order_fail) { fragment.host.showModal(BatchFailPopupFragment()) }
            }
            if (fragment.viewModel.nextOrder?.cancelable == true) {
                addButton(R.string.btn_order_cancel) {
                    // Cancelling goes through a confirmation dialog and runs cancelOrder() only
                    // from its positive callback.
                    fragment.requireContext().showConfirm(fragment.getString(R.string.dialog_order_cancel_title),
                        fragment.getString(R.string.dialog_order_cancel_message)) {
                        fragment.viewModel.cancelOrder()
                    }
                }
            }
            show()
        }
    }
}
