/*
 * Each tap opens a new menu dialog and then shows it. Its contact and call-client buttons are
 * always there, while fail and cancel buttons are added only when the current state allows. Every
 * button acts on the fragment's view model, and cancel asks for confirmation first.
 */
package com.talrozo.driver.ui.orders.pickup

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment
import net.zenvevik.core.util.browse

class SetupUiClickListener(private val fragment: OrderPickupVerifyFragment) : View.OnClickListener by View.OnClickListener({

    val dialog = MenuDialog(fragment.requireContext())

    dialog.addButton(R.string.btn_order_contact) {
        // The pair's first value says whether the account is blocked, and its second is the
        // message shown in that case.
        val accountBlocked = fragment.viewModel.accountBlocked()

        if (accountBlocked.first) {
            dialog.context.showAccountBlocked(message = accountBlocked.second) {}
        } else {
            // --- SHOW LOADER
            fragment.requireContext().showLoaderFor(fragment.viewModel)
            // When validateOpenChat returns false, the contact link from resources is opened in
            // the browser instead.
            if (!fragment.viewModel.validateOpenChat()) {
                val contactUrl = dialog.context.getString(R.string.contact_point_pickup_link_zendesk)
                fragment.browse(contactUrl)
            }
        }
    }

    dialog.addButton(R.string.btn_call_client) {
        fragment.viewModel.callClient()

        fragment.requireContext().showLoaderFor(fragment.viewModel, fragment.getString(R.string.call_client_success))
    }

    val nextPoint = fragment.viewModel.nextPoint
    /**
     * Fail is offered only when the next point allows failing and the fail reasons are already
     * loaded; a null point hides it.
     */
    if (nextPoint?.canFail == true && fragment.viewModel.failReasons != null) {
        dialog.addButton(R.string.btn_order_fail) {
            fragment.host.showModal(OrderFailPopupFragment())
        }
    }

    if (fragment.viewModel.order?.cancelable == true) {
        dialog.addButton(R.string.btn_order_cancel) {
            fragment.requireContext().showConfirm(
                title = fragment.getString(R.string.dialog_order_cancel_title),
                message = fragment.getString(R.string.dialog_order_cancel_message)
            ) {
                fragment.viewModel.cancelOrder()
            }
        }
    }

    dialog.show()

})
