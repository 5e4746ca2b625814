/*
 * Immutable record linking an order id, timestamp and title to one NotificationAction.
 */
package com.talrozo.driver.models

import org.threeten.bp.LocalDateTime

data class Notification(
    val orderId: String,
    val date: LocalDateTime,
    val title: String,
    val action: NotificationAction,
)
