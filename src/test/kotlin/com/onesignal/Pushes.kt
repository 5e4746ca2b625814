package com.onesignal

import android.content.Context
import org.json.JSONObject

/**
 * Plays OneSignal's part for a push that reaches the device: the payload as FCM hands it to
 * OneSignal ("custom" carries the id and the additional data, if the push has any), parsed by
 * OneSignal's own OSNotification, given to the handlers the app registered with OneSignal.
 */
object Pushes {

    fun payload(additionalData: Map<String, String>, title: String): JSONObject = JSONObject()
        .put("title", title)
        .put("alert", title)
        .put("custom", JSONObject().put("i", "push-${additionalData.hashCode()}")
            .apply { if (additionalData.isNotEmpty()) put("a", JSONObject(additionalData)) }.toString())

    /** The push arrives while the app is in the foreground. */
    fun receive(context: Context, additionalData: Map<String, String>, title: String = "") {
        val payload = payload(additionalData, title)
        val controller = OSNotificationController(context, OSNotification(payload), payload, false, true, System.currentTimeMillis())
        OneSignal.notificationWillShowInForegroundHandler.notificationWillShowInForeground(controller.notificationReceivedEvent)
    }

    /** The driver taps the push. */
    fun open(additionalData: Map<String, String>, title: String = "") {
        val notification = OSNotification(payload(additionalData, title))
        OneSignal.notificationOpenedHandler.notificationOpened(
            OSNotificationOpenedResult(notification, OSNotificationAction(OSNotificationAction.ActionType.Opened, null))
        )
    }
}
