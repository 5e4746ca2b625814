/*
 * Asks the driver to confirm, then unassigns the order through the view model; of the stored
 * values only orderId is read.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.ui.dialogs.showConfirm

class HandleIntentCancelAction(
    private val activity: MainActivity,
    private val orderId: String,
    private val orderAddress: String,
    private val orderLocation: String,
    private val orderTime: String
    ) : () -> Unit {
    override fun invoke() {
        activity.showConfirm(title = "Cancel Order", message = "Are you sure you want to cancel this order?", onConfirm = {
            activity.viewModel.unAssignOrder(orderId)
        })

    }
}
