package com.talrozo.driver.ui.orders

import android.content.Context
import com.talrozo.driver.R
import com.talrozo.driver.models.OrderDetails
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.models.PayoutMethod
import com.talrozo.driver.models.TipType
import com.talrozo.driver.storage.UserDataStorage

private val PHONE_NUMBER_RE = Regex("(?:\\+1\\s?|001\\s?)?\\(?\\d{3}\\)?[\\s\\-]?\\d{3}[\\s\\-]?\\d+")

/**
 * Contract orders show a fixed label. GM-package or "PR" orders add a tip only for pre-delivery
 * tips above zero. All others use the base-rate label.
 */
private fun getOrderPayout(context: Context, order: OrderDetails, payout: Double, tip: Double) =
  if (order.payoutMethod == PayoutMethod.CONTRACT) {
    context.getString(R.string.label_order_payout_contract)
  } else if (
    order.packageTypes.contains(PackagesType.GM.toString())
    || order.id!!.substring(0, 2) == "PR"
  ) when(order.tipType) {
    TipType.PRE_DELIVERY ->
      if (tip > 0) {
        context.getString(R.string.label_order_payout, payout) + " " +
          context.getString(R.string.label_order_tip, tip)
      } else {
        context.getString(R.string.label_order_payout, payout)
      }
    TipType.POST_DELIVERY,
    TipType.NOT_IMPLEMENTED -> context.getString(R.string.label_order_payout, payout)
    else -> ""
  } else when (order.tipType) {
    TipType.PRE_DELIVERY,
    TipType.POST_DELIVERY,
    TipType.NOT_IMPLEMENTED ->
      context.getString(R.string.label_order_payout_with_base_rate, payout, 4.5)
  }

fun OrderDetails.toViewModel(context: Context, storage: UserDataStorage? = null) =
  OrderViewModel(context, this, storage)

/**
 * Null, empty and whitespace-only strings all become "N/A".
 */
fun String?.orNA(): String = if (isNullOrBlank()) {
  "N/A"
} else {
  this
}
