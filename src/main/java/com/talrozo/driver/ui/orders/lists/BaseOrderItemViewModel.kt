/*
 * Sealed item view model shared by order list rows, declaring an id, a category, a publish time, a
 * mutable expiry flag and date checks that subclasses supply.
 */
package com.talrozo.driver.ui.orders.lists

import net.zenvevik.base.ItemViewModel

import org.threeten.bp.LocalDateTime

sealed class BaseOrderItemViewModel : ItemViewModel() {
    /**
     * Declared as var, so every subclass must expose a settable id.
     */
    abstract var id: String
    abstract val category: String
    abstract val publishTime: LocalDateTime

    // Set to true when the order is expired.
    abstract var isExpired: Boolean

    abstract val isInTheFuture: Boolean

    abstract val isOverdue: Boolean
    abstract val isToday: Boolean
    abstract val deliveryAllowed: Boolean
    abstract fun updateExpiry()
}
