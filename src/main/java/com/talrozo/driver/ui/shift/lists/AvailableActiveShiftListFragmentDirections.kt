/*
 * Provides argument-free navigation actions from the available and active shift list to either the
 * shift details screen or the group shift list, each wrapping only an action id.
 */
package com.talrozo.driver.ui.shift.lists

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrozo.driver.R

class AvailableActiveShiftListFragmentDirections private constructor() {
  companion object {
    fun actionAvailableActiveShiftListFragmentToShiftDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_availableActiveShiftListFragment_to_shiftDetailsFragment)

    fun actionAvailableActiveShiftListFragmentToGroupShiftListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_availableActiveShiftListFragment_to_groupShiftListFragment)
  }
}
