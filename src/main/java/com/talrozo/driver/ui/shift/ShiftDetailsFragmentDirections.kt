/*
 * Supplies the navigation action from the shift details screen to the pharmacy compliance screen,
 * with no arguments attached.
 */
package com.talrozo.driver.ui.shift

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrozo.driver.R

class ShiftDetailsFragmentDirections private constructor() {
  companion object {
    fun actionShiftDetailsFragmentToPharmacyComplianceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shiftDetailsFragment_to_pharmacyComplianceFragment)
  }
}
