/*
 * Builds the argument-free navigation action from the available-order details screen to the
 * pharmacy compliance screen, used only through the companion.
 */
package com.talrozo.driver.ui.orders

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

class AvailableOrderDetailsFragmentDirections private constructor() {
  companion object {
    fun actionAvailableOrderDetailsFragmentToPharmacyComplianceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_availableOrderDetailsFragment_to_pharmacyComplianceFragment)
  }
}
