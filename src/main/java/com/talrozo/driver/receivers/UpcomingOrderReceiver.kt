/*
 * When triggered, posts an "upcoming order" notification and also opens MainActivity directly.
 * Five string extras from the incoming intent go into the activity intent, so the deep link and
 * order details reach the activity by either path. On Android O and later, the "talrozo" channel
 * is created before posting, because the builder below names that channel.
 */
package com.talrozo.driver.receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.talrozo.driver.R
import com.talrozo.driver.ui.MainActivity
import java.util.Random
import net.zenvevik.core.util.fillArguments

class UpcomingOrderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The context is cast straight to a NotificationManager, and the remaining steps rely on
        // it being present.
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val chan = NotificationChannel(
                "talrozo",
                "Point Pickup Driver",
                NotificationManager.IMPORTANCE_DEFAULT,
            )
            notificationManager.createNotificationChannel(chan)
        }

        // Forwards the deep link and the upcoming order's ID, address, location and time, each
        // read as a string extra from the broadcast.
        val activityIntent = Intent(context, MainActivity::class.java)
            .fillArguments(
                "notification_deep_link" to intent?.getStringExtra("notification_deep_link"),
                "UPCOMING_ORDER_ID" to intent?.getStringExtra("UPCOMING_ORDER_ID"),
                "UPCOMING_ORDER_ADDRESS" to intent?.getStringExtra("UPCOMING_ORDER_ADDRESS"),
                "UPCOMING_ORDER_LOCATION" to intent?.getStringExtra("UPCOMING_ORDER_LOCATION"),
                "UPCOMING_ORDER_TIME" to intent?.getStringExtra("UPCOMING_ORDER_TIME")
            )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )

        // Request code 0 with FLAG_UPDATE_CURRENT means a new broadcast replaces the extras in
        // earlier pending intents that share this code.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            activityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationBuilder = NotificationCompat.Builder(context, "talrozo")
            .setSmallIcon(R.drawable.icon_notif)
            .setContentText(context.getString(R.string.order_upcoming_notification))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        // A random ID keeps each notification from replacing one already shown.
        notificationManager.notify(Random().nextInt(), notificationBuilder.build())

        // Launches the activity immediately, in addition to the tap target set on the
        // notification.
        context.startActivity(activityIntent)
    }
}
