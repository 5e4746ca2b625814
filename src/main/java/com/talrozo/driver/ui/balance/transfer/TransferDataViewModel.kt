/*
 * Turns a BalancePayMeNow into dollar strings for the transfer screen. These cover the balance,
 * the fee, the total (balance plus fee), the payout limits and what remains of currentAmount after
 * the total. Every value is fixed at construction, so changed data needs a new instance.
 */
package com.talrozo.driver.ui.balance.transfer

import com.talrozo.driver.api.fixed
import com.talrozo.driver.models.BalancePayMeNow

import net.zenvevik.base.ItemViewModel

class TransferDataViewModel(transferData: BalancePayMeNow) : ItemViewModel() {
    // 1.99% of the balance, but never less than 1.90
    private var ppuFeePer = transferData.balance * 0.0199
    /**
     * For example, a balance of 50 gives 0.995, which is raised to 1.90. A balance of 200 gives
     * 3.98, which is kept.
     */
    private var currentFee = if (ppuFeePer < 1.90) 1.90 else ppuFeePer
    private val newFee = if (transferData.fee != currentFee) transferData.fee else currentFee
    private val totalValue = transferData.balance + newFee
    private val minAmount = transferData.payoutMinimumAmount
    private val maxAmount = transferData.payoutMaximumAmount

    val amount = "$" + fixed(transferData.balance, "2")
    val fee = "$" + fixed(newFee, "2")
    /**
     * Any minus sign is stripped, so a negative total is shown as positive.
     */
    val total = "$" + fixed(totalValue, "2").replace("-", "")
    val payoutMinimumAmount = "$" + fixed(minAmount, "2")
    val payoutMaximumAmount = "$" + fixed(maxAmount, "2")
    /**
     * For example, a currentAmount of 100 and a total of 53.98 give $46.02. This value is negative
     * when the total exceeds currentAmount.
     */
    val amountAfter = "$" + fixed(transferData.currentAmount - totalValue, "2")
    /**
     * toInt truncates each limit first, so 10.50 and 500.99 give 490.
     */
    val payoutMaximumAmountValue = maxAmount.toInt() - minAmount.toInt()

}
