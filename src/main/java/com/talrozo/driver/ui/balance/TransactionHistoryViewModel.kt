/*
 * Turns one Transaction into ready-to-show strings and flags for a transaction-history row. Every
 * value is computed once in init, and none can change afterwards. The type is uppercased first,
 * and every later type check compares against that uppercased copy.
 */
package com.talrozo.driver.ui.balance

import android.content.Context
import android.graphics.Color
import com.talrozo.driver.R
import com.talrozo.driver.api.fixed
import com.talrozo.driver.models.LabelTypeViewModel
import com.talrozo.driver.models.Transaction
import com.talrozo.driver.models.TransactionType
import com.talrozo.driver.ui.util.Global
import net.zenvevik.base.ItemViewModel
import org.threeten.bp.format.DateTimeFormatter

class TransactionHistoryViewModel(
    transaction: Transaction,
    context: Context
) : ItemViewModel() {
    private val type: String
    val logo: String
    val balance: String
    val amount: String
    val isDelivery: Boolean
    val isShift: Boolean
    val showLabel: Boolean
    val description: String
    val label: LabelTypeViewModel
    val orderId: String?
    val showOrderId: Boolean
    val isBatched: String

    private val dateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a")

    init {
        type = transaction.type.uppercase()

        // show balance unless it is zero or still pending
        balance = if (transaction.balance != 0.0 && !transaction.label.text.equals("PENDING", ignoreCase = true)) "$" + transaction.balance.fixed("2") else "-"
        logo = transaction.companyLogoUrl ?: ""

        // If the formatted amount is negative and reads like "$-5", the replace moves the sign in
        // front, giving "-$5".
        amount = ("$" + transaction.amount.fixed("2")).replace("$-", "-$")
        isDelivery = type == TransactionType.DELIVERY.toString()
        isShift = type == TransactionType.SHIFT.toString()
        showLabel = transaction.label.text.isNotEmpty()
        // Branches are tried top to bottom. A type of "PAYOUT FEE" with a space gets the same text
        // as the PAYOUT_FEE constant. Any unmatched type uses the raw type with underscores turned
        // into spaces and the first letter capitalized, so "bonus_pay" becomes "Bonus pay".
        description = when {
            type == TransactionType.PAYOUT.toString() -> context.getString(R.string.transaction_instant_payout)
            type == TransactionType.SCHEDULED_PAYOUT.toString() -> context.getString(R.string.transaction_scheduled_payout)
            type == TransactionType.PAYOUT_FEE.toString() -> context.getString(R.string.transaction_payout_fee)
            type == "PAYOUT FEE" -> context.getString(R.string.transaction_payout_fee)
            // Delivery rows combine the order id with the time, formatted as 12-hour "hh:mm a".
            type == TransactionType.DELIVERY.toString() -> Global().getLabelIsBatch(transaction.orderId, transaction.datetime.format(dateTimeFormatter))
            type == TransactionType.SHIFT.toString() -> context.getString(R.string.transaction_shopper_shift)
            type == TransactionType.TIP_ADJUSTMENT.toString() -> context.getString(R.string.transaction_tip_adjustment)
            else -> transaction.type.replace("_", " ").capitalize()
        }

        // An empty color string falls back to white. A non-empty one goes to Color.parseColor,
        // which throws IllegalArgumentException if it cannot parse it.
        label = LabelTypeViewModel(
                transaction.label.text,
                if (transaction.label.textColor.isNotEmpty()) Color.parseColor(transaction.label.textColor) else Color.WHITE,
                if (transaction.label.backgroundColor.isNotEmpty()) Color.parseColor(transaction.label.backgroundColor) else Color.WHITE
        )
        orderId = transaction.orderId
        // The order id is hidden when it is null or the literal string "0".
        showOrderId = orderId != null && orderId != "0"
        isBatched = transaction.isBatched
    }
}
