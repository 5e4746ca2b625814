/*
 * Runs as a started, never bound service whose only input is the action of each start intent. One
 * action promotes the service to the foreground with an ongoing, low-importance notification; the
 * other fetches the TrackingService from the injector and asks it to enable location updates.
 */
package com.talrozo.driver.background

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.talrozo.driver.R
import com.talrozo.driver.injector
import com.talrozo.driver.services.TrackingService

private const val CHANNEL_ID = "tracking"
/**
 * The same id is passed on every startForeground call, so repeated starts update one notification
 * rather than adding more.
 */
private const val NOTIFICATION_ID = 4711

/**
 * Keeps the app's process in the foreground while location updates are sent often
 * (ACTION_START_FOREGROUND, from TrackingService), and turns tracking on when a push or an alarm
 * asks it to check (ACTION_CHECK_TRACKING).
 */
class BackgroundKeepaliveService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "talrozo.action.ACTION_START_FOREGROUND" -> startForeground(NOTIFICATION_ID, notification())
            "talrozo.action.ACTION_CHECK_TRACKING" -> injector.get<TrackingService>().enableLocationUpdates()
        }
        // Null intents and unknown actions match no branch and do nothing; START_STICKY asks the
        // system to recreate the service after killing it, and such a restart may deliver a null
        // intent.
        return START_STICKY
    }

    private fun notification() = NotificationCompat.Builder(this, channel())
        .setSmallIcon(R.drawable.icon_notif)
        .setContentTitle(getString(R.string.app_name))
        .setOngoing(true)
        .build()

    /**
     * Notification channels exist from API 26 on; creating a channel whose id already exists makes
     * no second channel, so this runs on every foreground start. Below API 26 the id is only
     * handed to NotificationCompat.
     */
    private fun channel(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        return CHANNEL_ID
    }
}
