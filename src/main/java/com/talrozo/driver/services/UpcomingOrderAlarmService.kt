/*
 * Schedules and cancels per-order reminder alarms that deliver order details to
 * UpcomingOrderReceiver. orderReferrerId is the PendingIntent request code, so scheduling the same
 * id again replaces the earlier alarm through FLAG_UPDATE_CURRENT. Cancelling rebuilds an
 * equivalent intent with FLAG_NO_CREATE and cancels it only if it still exists.
 */
package com.talrozo.driver.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.talrozo.driver.receivers.UpcomingOrderReceiver
import javax.inject.Singleton
import net.zenvevik.core.util.fillArguments
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

@Singleton
class UpcomingOrderAlarmService constructor(private val context: Context) {

    /**
     * 12-hour clock with an AM/PM marker, so 14:05 is shown as "02:05 PM".
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")

    fun scheduleUpcomingOrder(
            orderId: String,
            orderLocation: String,
            orderAddress: String,
            orderDate: ZonedDateTime,
            orderReferrerId: Int,
            alarmTime: Long
    ) {
        // For an order at 18:00 with alarmTime 45, the shown time is "06:00 PM" and the trigger
        // falls at 17:15.
        val orderTime = orderDate.format(timeFormatter)
        val alarmIntent = Intent(context, UpcomingOrderReceiver::class.java).apply {
            fillArguments(
                    "notification_deep_link" to "UPCOMING_ORDER",
                    "UPCOMING_ORDER_ID" to orderId,
                    "UPCOMING_ORDER_LOCATION" to orderLocation,
                    "UPCOMING_ORDER_ADDRESS" to orderAddress,
                    "UPCOMING_ORDER_TIME" to orderTime
            )
        }
        val pendingIntent = PendingIntent.getBroadcast(
                context, orderReferrerId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The alarm fires alarmTime minutes before the order
        val alarmClock = orderDate.minusMinutes(alarmTime)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // set is inexact on recent Android versions, so delivery may be deferred; the trigger is
        // given in epoch milliseconds.
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmClock.toInstant().toEpochMilli(), pendingIntent)
    }

    fun cancelUpcomingOrder(
            orderId: String,
            orderLocation: String,
            orderAddress: String,
            orderDate: ZonedDateTime,
            orderReferrerId: Int
    ) {
        val alarmIntent = Intent(context, UpcomingOrderReceiver::class.java).apply {
            fillArguments(
                    "notification_deep_link" to "UPCOMING_ORDER",
                    "UPCOMING_ORDER_ID" to orderId,
                    "UPCOMING_ORDER_LOCATION" to orderLocation,
                    "UPCOMING_ORDER_ADDRESS" to orderAddress,
                    "UPCOMING_ORDER_TIME" to orderDate
            )
        }
        // Extras take no part in PendingIntent matching. FLAG_NO_CREATE returns null when no
        // matching alarm exists, and cancel is then skipped.
        val pendingIntent = PendingIntent.getBroadcast(
                context, orderReferrerId, alarmIntent, PendingIntent.FLAG_NO_CREATE
        )
        pendingIntent?.cancel()
    }
}
