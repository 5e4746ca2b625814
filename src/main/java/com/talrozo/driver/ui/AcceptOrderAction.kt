/*
 * When invoked, shows a loader bound to the activity's view model, then asks that view model to
 * accept this order's id.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.models.OrderDetails
import com.talrozo.driver.ui.dialogs.showLoaderFor

class AcceptOrderAction(private val details: OrderDetails, private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke(){
        mainActivity.showLoaderFor(mainActivity.viewModel, "Order Accepted")
        mainActivity.viewModel.acceptOrder(details.id)
    }
}
