package com.talrozo.driver.orders

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.time.Duration
import com.google.gson.JsonObject
import com.talrozo.driver.R
import com.talrozo.driver.injector
import com.talrozo.driver.services.KEY_USER_EMAIL
import com.talrozo.driver.services.KEY_USER_ID
import com.talrozo.driver.services.KEY_USER_TOKEN
import com.talrozo.driver.start.Screens
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.MainActivity
import com.talrozo.driver.ui.orders.OrderHostFragment
import org.junit.Assert.assertTrue
import net.zenvevik.base.CoreFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * What the order flow tests share: a driver logged in at home against the replacement server,
 * the driver's position, and finding the screens, steps and dialogs the app shows.
 */
object OrderScreens {

    const val DRIVER = "jordan.diaz@example.com"

    private var started: ActivityController<*>? = null

    /**
     * Closes the screen the test started, so that its timers and loops end with it (before the
     * server they call stops).
     */
    fun close() {
        started = null
        Screens.closeAll()
    }

    /**
     * The app started with a stored session of email (as after a log in), at home.
     */
    fun home(server: ReplacementServer, email: String = DRIVER): MainActivity {
        Screens.useServer(server)
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        val storage = Screens.app.injector.get<UserDataStorage>()
        val session = server.logIn(email)
        storage[KEY_USER_TOKEN] = session.token()
        storage[KEY_USER_EMAIL] = session.email()
        storage[KEY_USER_ID] = session.accountId()
        val home = Screens.start(MainActivity::class.java)
        started = Screens.started.last()
        assertTrue(waitUntil { server.calls().any { it.path() == "order/actives" } })
        return home
    }

    /**
     * What a failed wait shows: the screen, the calls the server received and the latest dialog's texts.
     */
    fun explain(home: Activity, server: ReplacementServer): String = Screens.describe(home) + "\n" +
        server.calls().joinToString("\n") { it.path() } +
        "\nDialog: " + dialog()?.window?.decorView?.let { d -> Screens.allViews(d).filterIsInstance<TextView>().map { it.text } }

    /**
     * Hands MainActivity (launched singleTask) the intent the app started last, as after a tapped push.
     */
    fun deliverStartedIntent() {
        started!!.newIntent(shadowOf(Screens.app).nextStartedActivity)
        Screens.idle()
    }

    /**
     * The driver's position as the location service reports it.
     */
    fun moveTo(gps: String) {
        val (lat, lng) = gps.split(",").map { it.toDouble() }
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            accuracy = 5f
            time = System.currentTimeMillis()
        }
        val manager = Screens.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(location)
        Screens.idle()
    }

    /**
     * Runs the main looper, its clock following real time (dialogs that close after a while do),
     * until condition holds (requests are answered on other threads).
     */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    fun open(home: MainActivity, action: Int, args: Bundle) {
        home.navigationController.navigate(action, args)
        Screens.idle()
    }

    fun orderHost(home: MainActivity): OrderHostFragment? =
        home.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.filterIsInstance<OrderHostFragment>()?.firstOrNull()

    fun current(home: MainActivity): Fragment? =
        home.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()

    /**
     * The order flow's step shown now.
     */
    fun step(home: MainActivity): Fragment? =
        orderHost(home)?.childFragmentManager?.findFragmentById(R.id.fragment_container)

    /**
     * Waits until the step shown is a type, resumed and set up (its view model idle).
     */
    fun waitForStep(home: MainActivity, type: Class<*>, timeoutMs: Long = 10_000): Boolean =
        waitUntil(timeoutMs) {
            val step = step(home)
            type.isInstance(step) && step!!.isResumed && (step as? CoreFragment<*, *>)?.viewModel?.busy != true
        }.also { Screens.idle() }

    fun click(view: View?) {
        checkNotNull(view) { "no such view" }.performClick()
        Screens.idle()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun waitForDialog(id: Int, timeoutMs: Long = 10_000): Dialog? {
        waitUntil(timeoutMs) { dialog()?.findViewById<View>(id) != null }
        return dialog()?.takeIf { it.findViewById<View>(id) != null }
    }

    /**
     * The button of the latest dialog whose text is label.
     */
    fun dialogButton(label: String): View? =
        dialog()?.window?.decorView?.let { root -> Screens.allViews(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == label } }

    fun order(server: ReplacementServer, orderId: String): JsonObject =
        server.orderState(orderId)

    fun point(server: ReplacementServer, orderId: String, index: Int): JsonObject =
        order(server, orderId).getAsJsonArray("points")[index].asJsonObject
}
