/*
 * Builds navigation directions for the actions that leave the available orders list: to available
 * order details, to available batch details, and to the dedicated orders list.
 */
package com.talrozo.driver.ui.orders.lists

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrozo.driver.R

/**
 * Only the companion functions are usable, because the constructor is private.
 */
class AvailableOrdersListFragmentDirections private constructor() {
    companion object {
        /**
         * Each function wraps one action id in an ActionOnlyNavDirections, so no destination
         * arguments are passed.
         */
        fun actionAvailableOrdersListFragmentToAvailableOrderDetailsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_availableOrdersListFragment_to_availableOrderDetailsFragment)

        fun actionAvailableOrdersListFragmentToAvailableBatchDetailsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_availableOrdersListFragment_to_availableBatchDetailsFragment)

        fun actionAvailableOrdersListFragmentToDedicatedOrdersListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_availableOrdersListFragment_to_dedicatedOrdersListFragment)
    }
}
