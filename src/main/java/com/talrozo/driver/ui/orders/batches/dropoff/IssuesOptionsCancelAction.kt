/*
 * Menu action that asks for confirmation before cancelling, with the given order name formatted
 * into the message. It calls cancelOrder on the fragment's view model only from the confirm
 * callback.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.orders.dialogs.MenuDialog

internal class IssuesOptionsCancelAction(
    private val orderName: String,
    private val dialog: MenuDialog,
    private val fragment: BatchDropoffChecklistFragment,
    private val addClient: Boolean
) : () -> Unit {

    override fun invoke() {
        fragment.requireContext().showConfirm(
            title = fragment.getString(R.string.dialog_order_cancel_title),
            message = fragment.getString(R.string.order_cancelled_message, orderName)
        ) {
            fragment.viewModel.cancelOrder()
        }
    }

}
