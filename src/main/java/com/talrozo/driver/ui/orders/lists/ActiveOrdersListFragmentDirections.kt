/*
 * Builds navigation directions for the two actions that leave the active orders list, to order
 * details and to batch details.
 */
package com.talrozo.driver.ui.orders.lists

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrozo.driver.R

/**
 * The private constructor leaves the companion functions as the only entry point; each returns an
 * action-only direction that carries no arguments.
 */
class ActiveOrdersListFragmentDirections private constructor() {
    companion object {
        fun actionActiveOrdersListFragmentToOrderDetailsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_activeOrdersListFragment_to_orderDetailsFragment)

        fun actionActiveOrdersListFragmentToBatchDetailsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_activeOrdersListFragment_to_batchDetailsFragment)
    }
}
