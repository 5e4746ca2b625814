/*
 * Builds and shows the issues menu for a batch step on each click, so the buttons reflect the view
 * model's state at that moment. Contact and Call client are always added. Fail and Cancel are
 * added only when the next point or order allows them.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment
import net.zenvevik.core.util.browse

class ContactMenuClickListener(private val fragment: BatchStepFragment<*>) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val dialog = MenuDialog(fragment.requireContext())
        dialog.addButton(R.string.btn_order_contact) {
            // first tells whether the account is blocked, and second is passed to the
            // blocked-account dialog.
            with(fragment.viewModel.accountBlocked()) {
                if (this.first) {
                    dialog.context.showAccountBlocked(this.second, AccountBlockedDismissAction)
                } else {
                    fragment.requireContext().showLoaderFor(fragment.viewModel)
                    // When validateOpenChat returns false, the support link from resources is
                    // opened in the browser instead.
                    if (fragment.viewModel.validateOpenChat().not()) {
                        fragment.browse(dialog.context.getString(R.string.contact_point_pickup_link_zendesk))
                    }
                }
            }
        }

        dialog.addButton(R.string.btn_call_client) {
            fragment.viewModel.callClient()
            // The call is requested before the loader, which carries the success message.
            fragment.requireContext().showLoaderFor(fragment.viewModel, fragment.getString(R.string.call_client_success))
        }

        // Needs both a failable next point and non-null fail reasons. A null canFail counts as
        // false.
        if (fragment.viewModel.nextPoint?.canFail == true && fragment.viewModel.failReasons != null) {
            dialog.addButton(R.string.btn_order_fail) {
                fragment.host.showModal(BatchFailPopupFragment())
            }
        }

        if (fragment.viewModel.nextOrder?.cancelable == true) {
            // Cancelling asks for confirmation before cancelOrder runs.
            dialog.addButton(R.string.btn_order_cancel) {
                fragment
                    .requireContext()
                    .showConfirm(
                        title = fragment.getString(R.string.dialog_order_cancel_title),
                        message = fragment.getString(R.string.dialog_order_cancel_message)
                    ) {
                        fragment.viewModel.cancelOrder()
                    }
            }
        }
        dialog.show()
    }
}
