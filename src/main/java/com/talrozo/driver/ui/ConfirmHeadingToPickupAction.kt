/*
 * Confirms heading to this order's pickup through the view model, always with false as the second
 * argument.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.models.OrderDetails

class ConfirmHeadingToPickupAction(private val details: OrderDetails, private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        mainActivity.viewModel.confirmHeadingToPickup(details.id, false)
    }
}
