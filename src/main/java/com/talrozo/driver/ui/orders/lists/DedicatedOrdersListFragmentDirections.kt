/*
 * Builds navigation actions out of the dedicated orders list. Each companion function wraps one
 * action id in ActionOnlyNavDirections, so the destination receives no arguments through these
 * directions.
 */
package com.talrozo.driver.ui.orders.lists

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrozo.driver.R

class DedicatedOrdersListFragmentDirections private constructor() {
  companion object {
    fun actionDedicatedOrdersListFragmentToAvailableOrderDetailsFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_dedicatedOrdersListFragment_to_availableOrderDetailsFragment)

    fun actionDedicatedOrdersListFragmentToAvailableBatchDetailsFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_dedicatedOrdersListFragment_to_availableBatchDetailsFragment)
  }
}
