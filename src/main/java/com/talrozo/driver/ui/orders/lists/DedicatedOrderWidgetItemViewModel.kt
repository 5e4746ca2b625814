/*
 * Wraps a dedicated order widget as a list row that takes its category, category visibility and
 * delivery permission from a view model for the widget's first order, or for the first order of
 * its first batch. The time flags are fixed to false and updateExpiry does nothing.
 */
package com.talrozo.driver.ui.orders.lists

import android.content.Context
import com.talrozo.driver.models.DedicatedOrderWidget
import com.talrozo.driver.storage.UserDataStorage
import org.threeten.bp.LocalDateTime

class DedicatedOrderWidgetItemViewModel(
    val context: Context,
    val widget: DedicatedOrderWidget,
    val storage: UserDataStorage? = null
) : BaseOrderItemViewModel() {

    override var isExpired = false
    override val isOverdue = false
    override val isToday = false
    override val isInTheFuture = false
    override val publishTime= LocalDateTime.now()
    val categoryVisible: Boolean
    override var id: String = ""
    val order: OrderItemViewModel
        get() = OrderItemViewModel( context, if (widget.orders.isNotEmpty()) widget.orders.first() else widget.batches.first().orders.first(), storage)
    override val category: String
        get() = order.category
    val dedicatedButtonText: String = widget.buttonName + " (" + widget.buttonCount + ")"
    override fun updateExpiry() {
    }

    init {
        categoryVisible = order.categoryVisible
    }

    override val deliveryAllowed: Boolean
        get() = order.deliveryAllowed
}
