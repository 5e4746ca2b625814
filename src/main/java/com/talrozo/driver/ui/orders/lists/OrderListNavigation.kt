package com.talrozo.driver.ui.orders.lists

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The arguments the order and batch screens read: "orderId"; for a batch "batchId", its order
 * ids as a string array ("orderIds") and whether it may be delivered ("batchDeliverable").
 */
internal fun OrderItemViewModel.arguments(): Bundle = bundleOf("orderId" to order.id)

internal fun BatchItemViewModel.arguments(): Bundle = bundleOf(
    "batchId" to batch.id,
    "orderIds" to batch.orders.map { it.id }.toTypedArray(),
    "batchDeliverable" to batch.deliveryAllowed
)
