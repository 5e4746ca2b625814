/*
 * Builds the navigation action from the batch-updated screen to the active orders list; the action
 * carries no arguments.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

class BatchUpdatedFragmentDirections private constructor() {
  companion object {
    fun actionBatchUpdatedToActiveOrdersList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_batchUpdated_to_activeOrdersList)
  }
}
