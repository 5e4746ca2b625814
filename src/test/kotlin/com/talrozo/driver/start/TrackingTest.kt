package com.talrozo.driver.start

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.background.BackgroundKeepaliveService
import com.talrozo.driver.orders.OrderScreens
import com.talrozo.driver.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The location tracking the app runs in the background (services/TrackingService), through the
 * real App and home against the replacement server in this process, as the driver with orders
 * whose pickups are due.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {

    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = Screens.startServer()
    }

    @After
    fun stopServer() {
        OrderScreens.close()
        server.stop()
    }

    @Test
    fun activeOrderKeepsThePositionUploadedAtHighFrequency() {
        // Where the device last knew the driver to be.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = Screens.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.7411; longitude = -73.9897; time = System.currentTimeMillis()
        })
        OrderScreens.home(server)

        // A pickup is due within 35 minutes: GPS is asked for, the keep-alive service holds the
        // app in the foreground, and the position goes to the server (no shift: no mode).
        assertTrue(OrderScreens.waitUntil { shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() })
        val services = generateSequence { shadowOf(Screens.app).nextStartedService }.toList()
        assertTrue(services.toString(), services.any {
            it.component?.className == BackgroundKeepaliveService::class.java.name && it.action == "talrozo.action.ACTION_START_FOREGROUND"
        })
        // Uploaded when the loop starts; should that try fail, again an interval (20 s) or two later.
        assertTrue(OrderScreens.waitUntil(45_000) { server.driver(OrderScreens.DRIVER)!!.has("location") })
        val driver = server.driver(OrderScreens.DRIVER)!!
        assertEquals("40.7411,-73.9897", driver.get("location").asString)
        assertEquals("", driver.get("location_mode").asString)
        // And, while the app is in use, that the driver is active.
        assertTrue(OrderScreens.waitUntil { server.driver(OrderScreens.DRIVER)!!.has("last_active") })
    }

    @Test
    fun loggingOutEndsTheHighFrequencyGps() {
        val locations = Screens.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = { shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER) }
        val home = OrderScreens.home(server)
        assertTrue(OrderScreens.waitUntil { gps().isNotEmpty() })

        // Logged out from the profile, the driver has no order to be tracked for: GPS is let go.
        home.findViewById<View>(R.id.fragment_menu).findViewById<View>(R.id.container_profile).performClick()
        assertTrue(Screens.waitUntil { home.navigationController.currentDestination?.id == R.id.accountFragment })
        home.findViewById<View>(R.id.btn_logout).performClick()
        Screens.idle()
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.btn_positive_action) != null }
            .findViewById<View>(R.id.btn_positive_action).performClick()
        Screens.idle()
        assertTrue(gps().toString(), OrderScreens.waitUntil { gps().isEmpty() })
    }
}
