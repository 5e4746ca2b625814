/*
 * Wraps a notification for display, copying its order id, title and action and formatting its date
 * as, for example, "Mar 05, 02:30 PM".
 */
package com.talrozo.driver.ui.notifications

import com.talrozo.driver.models.Notification
import com.talrozo.driver.models.NotificationAction
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

internal val dateTimeFormatter : DateTimeFormatter =  DateTimeFormatter.ofPattern("MMM dd, hh:mm a")

data class NotificationViewModel(val notification: Notification) {
    val orderId: String= notification.orderId
    // The formatter has no zone of its own, so the device's default zone is attached here, when
    // the object is constructed.
    val date: String = dateTimeFormatter.withZone(ZoneId.systemDefault()).format(notification.date)
    val message=notification.title
    val action: NotificationAction =notification.action
}
