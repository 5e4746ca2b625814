/*
 * Builds a fresh menu on each click of the pre-arrival order screen's menu control and hands every
 * choice to the fragment's view model. The contact entry checks the account block first; otherwise
 * it shows a loader tied to the view model and opens a help link in the browser when
 * validateOpenChat returns false. The cancel entry is added only for a cancelable order, and
 * recurring orders get a choice of how much to cancel.
 */
package com.talrozo.driver.ui.orders

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showOptions
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import net.zenvevik.core.util.browse

class OrderPreArrivalMenuClickListener(private val fragment: OrderPreArrivalFragment) : View.OnClickListener {

	override fun onClick(view: View) {
		val dialog = MenuDialog(fragment.requireContext())

		dialog.addButton(R.string.btn_order_contact) {
			// The pair gives the blocked flag first and the message shown to the driver second.
			val (blocked, message) = fragment.viewModel.accountBlocked()

			if (blocked) {
				dialog.context.showAccountBlocked(message) {}
			} else {
				fragment.requireContext().showLoaderFor(fragment.viewModel)

				if (!fragment.viewModel.validateOpenChat()) {
					fragment.browse(dialog.context.getString(R.string.contact_point_pickup_link_zendesk))
				}
			}
		}

		dialog.addButton(R.string.btn_call_client) {
			fragment.viewModel.callClient()
			fragment.requireContext().showLoaderFor(fragment.viewModel, fragment.getString(R.string.call_client_success))
		}

		// A null order or a cancelable value other than true leaves the cancel button out of the
		// menu.
		if (fragment.viewModel.order?.cancelable == true) {
			dialog.addButton(R.string.btn_order_cancel) {
				// The order is read again when the button is pressed, so the recurrent check uses
				// the state at that moment rather than when the menu was built.
				val order = fragment.viewModel.order
				if (order?.recurrent == true) {
					fragment.requireContext().showOptions(fragment.getString(R.string.dialog_order_cancel_title), fragment.getString(R.string.dialog_order_cancel_message), listOf(fragment.getString(R.string.order_failure_option_cancel_order), fragment.getString(R.string.order_failure_option_cancel_recurrences))) {
						// Index 1 is the cancel-recurrences option and passes true; index 0
						// cancels only this order and passes false.
						fragment.viewModel.cancelOrder(it == 1)
					}
				} else {
					fragment.requireContext().showConfirm(fragment.getString(R.string.dialog_order_cancel_title), fragment.getString(R.string.dialog_order_cancel_message)) {
						fragment.viewModel.cancelOrder()
					}
				}
			}
		}

		dialog.show()
	}
}
