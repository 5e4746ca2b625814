/*
 * Builds NavDirections for each navigation action that leaves the balance screen. Actions with no
 * arguments use ActionOnlyNavDirections. The two actions that carry a value use private data
 * classes, which pack that value into a Bundle under the key the destination reads. Callers can
 * reach these only through the companion factories, because the class itself cannot be
 * constructed.
 */
package com.talrozo.driver.ui.balance

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

/**
 * The private constructor means no instance can be created from outside, so every caller goes
 * through the companion object.
 */
class BalanceFragmentDirections private constructor() {
  private data class ActionBalanceFragmentToStripeConnectFragment(
    val isOnboarding: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_balanceFragment_to_stripeConnectFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination looks up this key string, so renaming it here without renaming it on the
      // destination side breaks the hand-off.
      result.putBoolean("isOnboarding", this.isOnboarding)
      return result
    }
  }

  private data class ActionBalanceFragmentToShopperShiftReceiptFragment(
    val shiftId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_balanceFragment_to_shopperShiftReceiptFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("shiftId", this.shiftId)
      return result
    }
  }

  companion object {
    fun actionBalanceFragmentToOrderReceiptFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_balanceFragment_to_orderReceiptFragment)

    fun actionBalanceFragmentToBatchReceiptFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_balanceFragment_to_batchReceiptFragment)

    fun actionBalanceFragmentToStripeConnectFragment(isOnboarding: Boolean): NavDirections =
        ActionBalanceFragmentToStripeConnectFragment(isOnboarding)

    fun actionBalanceFragmentToTransferFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_balanceFragment_to_transferFragment2)

    fun actionBalanceFragmentToDownloadStatementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_balanceFragment_to_downloadStatementFragment)

    fun actionBalanceFragmentToShopperShiftReceiptFragment(shiftId: String): NavDirections =
        ActionBalanceFragmentToShopperShiftReceiptFragment(shiftId)
  }
}
