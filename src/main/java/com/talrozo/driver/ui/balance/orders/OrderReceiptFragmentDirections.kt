/*
 * Holds the navigation action from the receipt screen to available batch details. The private
 * constructor leaves only the companion factory usable.
 */
package com.talrozo.driver.ui.balance.orders

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

class OrderReceiptFragmentDirections private constructor() {
  companion object {
    fun actionOrderReceiptFragmentToAvailableBatchDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderReceiptFragment_to_availableBatchDetailsFragment)
  }
}
