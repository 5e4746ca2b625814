/*
 * Gathers device location into a BehaviorSubject and uploads it to TrackingApi at a rate set by
 * what the driver is doing. Once enabled, a passive listener feeds the subject. When an order,
 * shift or pre-arrival flag is set or a departure watch is pending, updateRequestInterval adds GPS
 * updates, starts a keepalive service and uploads every 20 seconds; otherwise it uploads every 2
 * minutes. Upcoming orders also get proximity alerts and an exact alarm aimed at WakeupReceiver. A
 * separate foreground-only loop reports user activity, and logout clears flags, fences and the
 * alarm.
 */
package com.talrozo.driver.services

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper

import androidx.core.content.ContextCompat

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.talrozo.driver.api.TrackingApi
import com.talrozo.driver.background.BackgroundKeepaliveService
import com.talrozo.driver.background.WakeupReceiver
import com.talrozo.driver.models.OrderInfo
import com.talrozo.driver.models.OrderPoint
import com.talrozo.driver.receivers.GeofenceBroadcastReceiver
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.util.subscribeOnIo

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import net.zenvevik.base.AppState
import net.zenvevik.core.util.LOG
import net.zenvevik.core.util.fillArguments
import net.zenvevik.core.util.hasPermissions
import net.zenvevik.core.util.locationFor

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

private const val HIGH_FREQUENCY_INTERVAL_SEC = 30L
private const val KEY_MARKED_ORDERS = "marked_orders"
private const val KEY_ACTIVE_FENCES = "active_fences"

@Singleton
class TrackingService(
        private val context: Context,
        private val storage: UserDataStorage,
        private val trackingApi: TrackingApi,
        private val userService: UserService
) {
    private val locationClient = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Seeded in init with a fix at 0.0, 0.0. The upload loops skip any fix whose latitude or
     * longitude is exactly 0.0, so nothing is sent until a real fix arrives.
     */
    val locationSubject = BehaviorSubject.create<Location>()
    /**
     * Replaced each time the app comes to the foreground and cancelled when it goes to the
     * background.
     */
    private var activeUserJob : Job? = null

    private val passiveLocationUpdateCallback = object : LocationListener {
        override fun onLocationChanged(result: Location) {
            locationSubject.onNext(result)
        }

        override fun onProviderEnabled(provider: String) {}
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
        override fun onProviderDisabled(provider: String) {}
    }

    /**
     * Both listeners push every fix into locationSubject. They are separate objects so
     * removeUpdates can stop GPS without touching the passive listener.
     */
    private val activeLocationUpdateCallback = object : LocationListener {
        override fun onLocationChanged(result: Location) {
            locationSubject.onNext(result)
        }

        override fun onProviderEnabled(provider: String) {}
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
        override fun onProviderDisabled(provider: String) {}
    }


    /**
     * Together with pendingDepartureUpdates, these decide the mode; any one of them set is enough
     * for high frequency.
     */
    private var activeTrackingEnabled = false
    private var activeTrackingEnabledShift = false
    private var activePreArrivedTrackingEnabled = false
    /**
     * Recomputes only on an actual change, whereas the shift setter recomputes on every call.
     */
    private fun setActiveTrackingEnabled(enabled: Boolean) {
        val isChanged = enabled != activeTrackingEnabled
        activeTrackingEnabled = enabled
        if (isChanged) updateRequestInterval()
    }

    private fun setActiveTrackingEnabledShift(enabled: Boolean) {
        activeTrackingEnabledShift = enabled
        updateRequestInterval()
    }

    init {
        locationSubject.onNext(locationFor(0.0, 0.0))
        userService.getOrCreateAccountRelay().subscribe {
            if (it is UserNotLoggedIn) {
                clearAll()
            }
        }
        AppState.addForegroundStateListener { isForeground ->
            if (isForeground) {
                startActiveUserUpdates()
            } else {
                activeUserJob?.cancel()
            }
        }
    }

    private fun hasLocationPermision() = context.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)


    /**
     * At most one loop runs, because the previous one is cancelled first. While logged in, the
     * loop waits the milliseconds the server returns, so a reply of 60000 waits one minute; an
     * error or a 0 reply falls back to 30 seconds.
     */
    private fun startActiveUserUpdates() {
        activeUserJob?.cancel()
        activeUserJob = GlobalScope.launch {
            while (isActive) {
                if (userService.isLoggedIn()) {
                    val interval = try {
                        trackingApi.sendUserActive().subscribeOnIo().await()
                    } catch (e: Throwable) {
                        0L
                    }
                    delay(if (interval == 0L) 30_000 else interval)
                } else {
                    delay(30000)
                }
            }
        }
    }

    /**
     * A null cached fix leaves the subject unchanged.
     */
    @SuppressLint("MissingPermission")
    fun getLastKnowLocation() {
        locationClient.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
            locationSubject.onNext(it)
        }
    }

    /**
     * Set once and not reset here; updateRequestInterval returns at once while it is false.
     */
    private var enabled = false

    /**
     * Without fine location permission, the platform call throws SecurityException;
     * activateLocationUpdates checks the permission first. This registers the passive listener
     * with a 5 ms minimum interval, then applies any flags set earlier.
     */
    @SuppressLint("MissingPermission")
    fun enableLocationUpdates() {
        if (enabled) return
        enabled = true
        getLastKnowLocation()
        locationClient.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 5, 0f, passiveLocationUpdateCallback, Looper.getMainLooper())
        updateRequestInterval()
    }

    private var highFrequencyActive = false
    /**
     * Synchronized because the setters and the background upload coroutines both call it. When no
     * trigger is active, it removes the GPS listener if one was registered and replaces the upload
     * job with a 2-minute loop. When any trigger is active, it registers GPS and starts a
     * 20-second loop only on the switch from low mode.
     */
    @Synchronized
    private fun updateRequestInterval() {
        if (!enabled) {
            return
        }
        if (!activeTrackingEnabled && !activeTrackingEnabledShift && !activePreArrivedTrackingEnabled && pendingDepartureUpdates.get() <= 0) {
            if (highFrequencyActive) {
                locationClient.removeUpdates(activeLocationUpdateCallback)
                locationUploadJob?.cancel()
                highFrequencyActive = false
                // Each pass first checks whether a trigger has come on; if so, it re-enters this
                // method, which switches to high mode and cancels this job. Otherwise it uploads
                // the latest nonzero fix and waits 2 minutes.
                locationUploadJob = GlobalScope.launch {
                    while (true) {
                        if (activeTrackingEnabled || activeTrackingEnabledShift || activePreArrivedTrackingEnabled || pendingDepartureUpdates.get() > 0) {
                            updateRequestInterval()
                        }
                        val location = locationSubject.value
                        if (userService.isLoggedIn() && location != null && location.latitude != 0.0 && location.longitude != 0.0)
                            try {
                                trackingApi.sendDriverLocation(location.latitude, location.longitude, location.bearing, "").await()
                            } catch (e: Throwable) {}
                        delay(120000)
                    }
                }
            } else {
                locationUploadJob?.cancel()
                // This restarts the 2-minute loop on every low-mode call, even when already in low
                // mode.
                locationUploadJob = GlobalScope.launch {
                    while (true) {
                        if (activeTrackingEnabled || activeTrackingEnabledShift || activePreArrivedTrackingEnabled || pendingDepartureUpdates.get() > 0) {
                            updateRequestInterval()
                        }
                        val location = locationSubject.value
                        if (userService.isLoggedIn() && location != null && location.latitude != 0.0 && location.longitude != 0.0)
                            try {
                                trackingApi.sendDriverLocation(location.latitude, location.longitude, location.bearing, "").await()
                            } catch (e: Throwable) {}
                        delay(120000)
                    }
                }
            }
        } else {
            // The keepalive start is sent on every high-mode call, including repeat calls.
            context.startService(Intent(context, BackgroundKeepaliveService::class.java).fillArguments().apply {
                action = "talrozo.action.ACTION_START_FOREGROUND"
            })
            if (!highFrequencyActive) {
                highFrequencyActive = true
                locationClient.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, activeLocationUpdateCallback, Looper.getMainLooper())
                locationUploadJob?.cancel()
                locationUploadJob = GlobalScope.launch {
                    while (isActive) {
                        if (!activeTrackingEnabled && !activeTrackingEnabledShift && !activePreArrivedTrackingEnabled && pendingDepartureUpdates.get() <= 0) {
                            updateRequestInterval()
                        }
                        val location = locationSubject.value
                        if (userService.isLoggedIn() && location != null && location.latitude != 0.0 && location.longitude != 0.0) {
                            // Reports mode "shopper" only while shift tracking is on, otherwise an
                            // empty string.
                            val mode = if (activeTrackingEnabledShift) "shopper" else ""
                            try {
                                trackingApi.sendDriverLocation(location.latitude, location.longitude, location.bearing, mode).await()
                            } catch (e: Throwable) {}
                        }
                        delay(20000)
                    }
                }
            }
        }
    }
    private var locationUploadJob : Job? = null

    /**
     * Returns the same subject typed as Observable, so callers cannot push values into it.
     */
    fun getLocationSubject(): Observable<Location> = locationSubject

    /**
     * Any count above zero keeps high-frequency mode on.
     */
    private val pendingDepartureUpdates = AtomicInteger(0)
    /**
     * Keeps GPS at high frequency until a fix lies more than 200 m from the point, then sends one
     * departure update with that fix. skip(1) ignores the fix the BehaviorSubject replays on
     * subscribe. For fixes at 50 m, 150 m and 230 m, the third one decrements the counter,
     * recomputes the mode and posts its coordinates. onErrorComplete swallows upload errors.
     */
    fun schedulePointDepartureNotification(point: OrderPoint) {
        val pointLocation = locationFor(point.address.lat, point.address.lng)
        pendingDepartureUpdates.incrementAndGet()
        updateRequestInterval()  //Enable high frequency updates temporary
        locationSubject.skip(1).filter { current ->
            current.distanceTo(pointLocation) > 200
        }.firstOrError().doOnSuccess {
            pendingDepartureUpdates.decrementAndGet()
            updateRequestInterval()  //Disable high frequency updates
        }.observeOn(Schedulers.io()).flatMapCompletable { location ->
            trackingApi.sendDepartureUpdate(point.address.id, point.type, location.latitude, location.longitude)
        }.onErrorComplete().subscribe()
    }

    /**
     * An empty stored value splits into one empty string, which setupFences skips when deleting.
     */
    private fun readActiveFences(): List<String> {
        return (storage["active_fences"] ?: "").split(',')
    }
    private fun storeActiveFences(fences: List<String>) {
        storage["active_fences"] = fences.joinToString(",")
    }

    /**
     * Does nothing without fine location permission, leaving any flags set afterwards without
     * effect until a later enable.
     */
    fun activateLocationUpdates() {
        if (!enabled && hasLocationPermision()) {
            enableLocationUpdates()
        }
    }

    fun activateShiftTracking() {
        activateLocationUpdates()
        setActiveTrackingEnabledShift(true)
    }

    fun deactivateShiftTracking() {
        setActiveTrackingEnabledShift(false)
    }

    /**
     * Only stores the flag and does not call updateRequestInterval. The running loop picks up the
     * change on its next pass, within 2 minutes in low mode or 20 seconds in high mode.
     */
    fun setActivePreArrivedTracking(enabled: Boolean) {
        if (enabled) {
            activateLocationUpdates()
        }
        activePreArrivedTrackingEnabled = enabled
    }

    @Synchronized
    fun setupTrackingForOrders(orders: List<OrderInfo>) {
        val now = ZonedDateTime.now()
        val hasActiveOrder = orders.any {
            Duration.between(now, it.pickupTime.atZone(it.pickupTimeZone)).toMinutes()  < 35
        }
        if (hasActiveOrder) { //Enable active (high frequency) tracking 35 minutes before pickup
            activateLocationUpdates()
        }
        setActiveTrackingEnabled(hasActiveOrder)
        val ordersRemaining = orders.filterNot { Duration.between(now, it.pickupTime.atZone(it.pickupTimeZone)).isNegative }

        if (hasLocationPermision()) {
            setupFences(ordersRemaining)
        }

        val nextOrder = ordersRemaining.sortedBy { it.pickupTime }.firstOrNull { Duration.between(now, it.pickupTime.atZone(it.pickupTimeZone)).toMinutes() > 30 }
        if (nextOrder != null) {
            setupAlarm(nextOrder)
        }
    }

    /**
     * Runs when the account relay reports logout. The pending departure count and the pre-arrival
     * flag are not reset here.
     */
    private fun clearAll() {
        setActiveTrackingEnabled(false)
        setupFences(listOf())
        setupAlarm(null)
        setActiveTrackingEnabledShift(false)
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT gives a single alarm slot: a new order replaces the
     * previous alarm, and null cancels it.
     */
    private fun setupAlarm(next: OrderInfo?) {
        val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
        if (alarmManager != null) {
            val intent = PendingIntent.getBroadcast(context, 0, Intent(context, WakeupReceiver::class.java).fillArguments().apply {
                action = "talrozo.action.ACTION_WAKEUP"
                putExtra("source", "alarm")
            }, PendingIntent.FLAG_UPDATE_CURRENT)
            if (next != null) {
                val alertTime = next.pickupTime.atZone(next.pickupTimeZone).minusMinutes(30)
                LOG.i { "Set alarm for $alertTime" }
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, alertTime.toEpochSecond() * 1000, intent)
            } else {
                alarmManager.cancel(intent)
            }
        }
    }


    /**
     * Stores order ids as a comma-joined list so a later call can compare and remove them. The
     * request code is the id's last dash-separated part parsed as an integer, so "abc-42" uses 42,
     * and removal rebuilds the same intent so the platform can match it. Each alert covers 3 km
     * around the pickup and expires after 8 hours; failures to add one are only logged.
     */
    private fun setupFences(orders: List<OrderInfo>) {
        val fences = orders.map { it.id }
        val previousFences = readActiveFences()
        if (fences == previousFences) {
            return
        }
        LOG.i { "Setting up fences $fences prev: $previousFences" }

        val fencesToDelete = previousFences - fences
        if (fencesToDelete.isNotEmpty()) {
            for (fence in fencesToDelete) {
                if (fence.isNotEmpty()) {
                    val idx = fence.split("-").last().toInt()
                    val intent = PendingIntent.getBroadcast(context, idx, Intent(context, WakeupReceiver::class.java).fillArguments().apply {
                        action = "talrozo.action.ACTION_WAKEUP"
                        putExtra("source", "fence")
                    }, PendingIntent.FLAG_UPDATE_CURRENT)
                    locationClient.removeProximityAlert(intent)
                }
            }
        }

        for (fence in orders) {
            val idx = fence.id.split("-").last().toInt()
            val intent = PendingIntent.getBroadcast(context, idx, Intent(context, WakeupReceiver::class.java).fillArguments().apply {
                action = "talrozo.action.ACTION_WAKEUP"
                putExtra("source", "fence")
            }, PendingIntent.FLAG_UPDATE_CURRENT)
            try {
                locationClient.addProximityAlert(fence.pickupAddress.lat, fence.pickupAddress.lng, 3000f, TimeUnit.HOURS.toMillis(8), intent)
            } catch (e: Exception) {
                LOG.e(e) { "Unable to add geofence for ${fence.id}" }
            }
        }
        storeActiveFences(fences)
    }

    /**
     * Registers one Play services geofence of 3 km that notifies GeofenceBroadcastReceiver on exit
     * and expires after an hour. INITIAL_TRIGGER_EXIT also fires at once if the device is already
     * outside. Reusing the fixed request id makes a new call replace the previous geofence.
     */
    @SuppressLint("MissingPermission")
    fun shiftGeofenceValidation(lat: Double, lng: Double) {
        val geofencingClient = LocationServices.getGeofencingClient(context)
        val someGeofence: Geofence = Geofence.Builder()
            .setRequestId("SHIFTTEST1")
            .setCircularRegion(lat, lng,3000F)
            .setExpirationDuration(TimeUnit.HOURS.toMillis(1))
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
            .build()

        val geofencingRequest: GeofencingRequest = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT)
            .addGeofence(someGeofence).build()

        val geoIntent = Intent(context, GeofenceBroadcastReceiver::class.java)
        geofencingClient.addGeofences(geofencingRequest,
            PendingIntent.getBroadcast(context,  0, geoIntent, PendingIntent.FLAG_UPDATE_CURRENT))
            .addOnSuccessListener {
                println("GEOFENCE SERVICE STARTED")
            }
            .addOnFailureListener {
                println("GEOFENCES SERVICE FAILED ${it.message}")
            }
    }

}
