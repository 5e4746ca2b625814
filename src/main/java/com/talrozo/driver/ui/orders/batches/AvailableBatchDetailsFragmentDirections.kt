/*
 * Supplies the argument-free navigation action from available batch details to the pharmacy
 * compliance screen; the private constructor leaves only the companion factory.
 */
package com.talrozo.driver.ui.orders.batches

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

class AvailableBatchDetailsFragmentDirections private constructor() {
  companion object {
    fun actionAvailableBatchDetailsFragmentToPharmacyComplianceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_availableBatchDetailsFragment_to_pharmacyComplianceFragment)
  }
}
