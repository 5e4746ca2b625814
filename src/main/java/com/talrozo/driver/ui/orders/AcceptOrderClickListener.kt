/*
 * Handles a tap on the accept button by picking a confirm title and message from whether the order
 * recurs, then showing the confirm dialog. Only when the driver confirms does it show a loader
 * tied to the fragment's view model and ask that view model to accept the order.
 */
package com.talrozo.driver.ui.orders

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor

internal class AcceptOrderClickListener(
        private val fragment: AvailableOrderDetailsFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Recurrent orders get a confirm dialog that names the recurrence;
        // other orders use the generic confirm dialog.
        val order = fragment.viewModel.order
        val title: String
        val message: String
        // A null order, or a null recurrent flag, fails the `== true` test and falls to the
        // generic dialog.
        if (order?.recurrent == true) {
            title = fragment.getString(R.string.dialog_accept_order_recurrent_title)
            message = fragment.getString(
                R.string.dialog_accept_order_recurrent_message,
                fragment.viewModel.order?.recurrentDisplay,
            )
        } else {
            title = fragment.getString(R.string.dialog_accept_order_title)
            message = fragment.getString(R.string.dialog_accept_order_message)
        }
        fragment.requireContext().showConfirm(title, message) {
            fragment.requireContext().showLoaderFor(fragment.viewModel, fragment.getString(R.string.order_accepted))
            fragment.viewModel.acceptOrder()
        }
    }
}
