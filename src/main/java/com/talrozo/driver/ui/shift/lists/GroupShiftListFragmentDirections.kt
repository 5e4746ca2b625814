/*
 * Supplies the argument-free navigation action from the group shift list to the shift details
 * screen.
 */
package com.talrozo.driver.ui.shift.lists

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrozo.driver.R

class GroupShiftListFragmentDirections private constructor() {
  companion object {
    fun actionGroupShiftListFragmentToShiftDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupShiftListFragment_to_shiftDetailsFragment)
  }
}
