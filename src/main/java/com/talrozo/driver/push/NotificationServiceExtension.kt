/*
 * Intercepts each incoming OneSignal push before it is shown and attaches an extender to a mutable
 * copy, which then goes back to OneSignal for display. The extender runs while the notification is
 * built: it sets the colour and small icon, then reads the original notification's additionalData.
 * For driver new on-demand orders it sets an auto-dismiss timeout. The extender must be set before
 * complete is called, since complete hands the copy back.
 */
package com.talrozo.driver.push

import android.content.Context
import androidx.core.app.NotificationCompat
import com.onesignal.OSMutableNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.talrozo.driver.R
import net.zenvevik.core.util.orZero
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {
    override fun remoteNotificationReceived(
        context: Context,
        notificationReceivedEvent: OSNotificationReceivedEvent
    ) {
        // The extender is attached to this mutable copy; the data payload is still read from the
        // event's original notification.
        val notification: OSMutableNotification = notificationReceivedEvent.notification.mutableCopy()
        notification.setExtender(object : NotificationCompat.Extender {
            override fun extend(
                builder: NotificationCompat.Builder
            ): NotificationCompat.Builder {
                builder.setColor(context.resources.getColor(R.color.text_primary))
                builder.setSmallIcon(R.drawable.icon_notif)
                val notDis = notificationReceivedEvent.notification
                // Without a data payload, only the colour and icon are applied.
                val data = notDis.additionalData ?: return builder

                when (data.optString("notificationType", null)) {
                    "DRIVER_NEW_ON_DEMAND_ORDER" -> {
                        val timeSent = data.optString("timeSent", null)
                        val timeToDisplayNotification = data.optString("timeToDisplayNotification", null)
                        println("timeSent $timeSent")
                        println("timeToDisplayNotification $timeToDisplayNotification")

                        if (timeSent != null && timeToDisplayNotification != null) {
                            val inputFormatter = DateTimeFormatter.ISO_DATE_TIME
                            val dateTime = OffsetDateTime.parse(timeSent, inputFormatter)

                            val now = Instant.now()
                            val offset = now.atOffset(ZoneOffset.UTC)
                            // The difference is positive when timeSent is in the past, so the time
                            // the push spent in transit is taken off the display window.
                            val difference = Duration.between(dateTime, offset)

                            // Dismiss the notification once its display time, counted from when it was sent, has passed
                            builder.setTimeoutAfter(
                                timeToDisplayNotification.toInt().orZero() * 1000 - difference.toMillis()
                            )
                        }
                    }
                }

                return builder
            }
        })

        // Passes the extended copy back to OneSignal so that it is displayed.
        notificationReceivedEvent.complete(notification)
    }
}
