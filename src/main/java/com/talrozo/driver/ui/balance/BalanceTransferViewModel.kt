/*
 * Turns a UserBalance into display strings and flags for the payout screen, all computed once when
 * the object is constructed.
 */
package com.talrozo.driver.ui.balance

import com.talrozo.driver.api.fixed
import com.talrozo.driver.models.UserBalance
import net.zenvevik.base.ItemViewModel
import org.threeten.bp.format.DateTimeFormatter

class BalanceTransferViewModel(userBalance: UserBalance) : ItemViewModel() {

    private val dateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd")

    val amount = "$" + userBalance.balance.fixed("2")
    val nextPayoutDate: String = userBalance.nextPayoutTime.format(dateTimeFormatter)
    /**
     * Pay-me-now is hidden only when instantPayoutNaBy is 2, and the activation prompt shows only
     * when it is 1.
     */
    val showPayMeNow = userBalance.instantPayoutNaBy != 2
    val showActivatePayMeNow = userBalance.instantPayoutNaBy == 1
    val enablePayMeNow = userBalance.payoutMinimumAmount <= userBalance.balance
    val hasStripeError = userBalance.stripeError
}
