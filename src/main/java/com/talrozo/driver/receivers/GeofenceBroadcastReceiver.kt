/*
 * Turns geofencing broadcasts into on-screen toasts. An errored event shows the status code's
 * readable text and stops there. Otherwise only an exit transition shows a long toast; enter and
 * dwell transitions produce nothing.
 */
package com.talrozo.driver.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val geofencingEvent: GeofencingEvent = GeofencingEvent.fromIntent(intent)
        if (geofencingEvent.hasError()) {
            val errorMessage: String =
                GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            // Returning here keeps an errored event from being checked for a transition.
            return
        }

        when (geofencingEvent.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                Toast.makeText(context, "GEOFENCE ACTIVATED WITH SUCCESS", Toast.LENGTH_LONG).show()
            }
        }
    }
}
