/*
 * Builds the navigation directions for every action that leaves home. Each factory in the
 * companion returns a NavDirections, which pairs an action id with an argument Bundle. Most
 * actions carry no arguments, so they return ActionOnlyNavDirections holding just the id. The cold
 * chain return and payout connection actions need values, so they go through private data classes
 * that fill the Bundle when the navigator asks for it. HomeFragment uses the payout factory and
 * reaches the other actions by id.
 */
package com.talrozo.driver.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

/**
 * The private constructor blocks instances, so callers can reach only the companion factories.
 */
class HomeFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same orderId and returnOrderId are equal.
   */
  private data class ActionHomeFragmentToColdChainReturnFragment(
    public val orderId: String,
    public val returnOrderId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_coldChainReturnFragment

    /**
     * A new Bundle is built on each call, so one navigation never sees values written for another.
     * The keys "orderId" and "returnOrderId" must match the names the destination reads.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("returnOrderId", this.returnOrderId)
        return result
      }
  }

  /**
   * Carries a single flag. HomeFragment passes false when its payout dialog is confirmed.
   */
  private data class ActionHomeFragmentToStripeConnectFragment(
    public val isOnboarding: Boolean
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_stripeConnectFragment

    /**
     * For example, actionHomeFragmentToStripeConnectFragment(false) gives a Bundle holding
     * isOnboarding = false.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isOnboarding", this.isOnboarding)
        return result
      }
  }

  /**
   * The action-only factories wrap the id with an empty argument set, so navigating with one is
   * the same as navigating by that id.
   */
  public companion object {
    public fun actionHomeFragmentToAvailableOrdersListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_availableOrdersListFragment)

    public fun actionHomeFragmentToActiveOrdersListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_activeOrdersListFragment)

    public fun actionHomeFragmentToAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_accountFragment)

    public fun actionHomeFragmentToDriverDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_driverDetailsFragment)

    public fun actionHomeFragmentToWorkingAreaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_workingAreaFragment)

    public fun actionHomeFragmentToWorkingScheduleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_workingScheduleFragment)

    public fun actionHomeFragmentToHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_historyFragment)

    public fun actionHomeFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_notificationsFragment)

    public fun actionHomeFragmentToOrderDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_orderDetailsFragment)

    public fun actionHomeFragmentToAvailableOrderDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_availableOrderDetailsFragment)

    public fun actionHomeFragmentToOrderReceiptFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_orderReceiptFragment)

    public fun actionHomeFragmentToHomeAccountPendingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_homeAccountPendingFragment)

    public fun actionHomeFragmentToHomeAgreementsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_homeAgreementsFragment)

    /**
     * The return type is NavDirections, which keeps the private class and its fields out of
     * callers' reach.
     */
    public fun actionHomeFragmentToColdChainReturnFragment(orderId: String, returnOrderId: String):
        NavDirections = ActionHomeFragmentToColdChainReturnFragment(orderId, returnOrderId)

    public fun actionHomeFragmentToStripeConnectFragment(isOnboarding: Boolean): NavDirections =
        ActionHomeFragmentToStripeConnectFragment(isOnboarding)

    public fun actionHomeFragmentToPaymentInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_paymentInformationFragment)

    public fun actionHomeFragmentToBatchUpdatedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_batchUpdatedFragment)

    public fun actionHomeFragmentToVehiclesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_vehiclesFragment)

    /**
     * This factory passes no arguments. HomeFragment instead navigates by this action's id with a
     * "type" entry of "available" or "active" in a Bundle.
     */
    public fun actionHomeFragmentToAvailableActiveShiftListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_availableActiveShiftListFragment)

    public fun actionHomeFragmentToAvailableBatchDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_availableBatchDetailsFragment)

    public fun actionHomeFragmentToBatchDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_batchDetailsFragment)

    public fun actionHomeFragmentToPharmacyComplianceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_pharmacyComplianceFragment)
  }
}
