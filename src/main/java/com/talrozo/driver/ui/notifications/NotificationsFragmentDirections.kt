/*
 * Gives the notifications screen its navigation actions to the order and batch receipt screens and
 * the order and batch details screens. Each action wraps a generated action id and carries no
 * arguments.
 */
package com.talrozo.driver.ui.notifications

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class NotificationsFragmentDirections private constructor() {
  companion object {
    /**
     * Each call builds a fresh direction object with an empty argument bundle, so destinations
     * receive nothing from here.
     */
    public fun actionNotificationsFragmentToOrderReceiptFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_orderReceiptFragment)

    public fun actionNotificationsFragmentToBatchReceiptFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_batchReceiptFragment)

    public fun actionNotificationsFragmentToOrderDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_orderDetailsFragment)

    public fun actionNotificationsFragmentToBatchDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_batchDetailsFragment)
  }
}
