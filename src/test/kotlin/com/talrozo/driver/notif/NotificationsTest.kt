/*
 * Drives notification and push handling through the real MainActivity, logged in against a
 * ReplacementServer that is started and pointed to before each test. Activities are built with
 * ActivityController so that a test can deliver a new intent to the running activity. Pushes.open
 * and Pushes.receive reach the app's push handlers; the intent a handler starts is recorded by
 * Robolectric and not launched, so deliverStartedIntent hands it back through newIntent and
 * returns its deep link. Tests then check the navigation destination, the dialogs shown and the
 * requests the server recorded.
 */
package com.talrozo.driver.notif

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.onesignal.Pushes
import com.talrozo.driver.R
import com.talrozo.driver.injector
import com.talrozo.driver.push.KEY_NOTIFICATION_DEEP_LINK
import com.talrozo.driver.services.KEY_USER_EMAIL
import com.talrozo.driver.services.KEY_USER_ID
import com.talrozo.driver.services.KEY_USER_TOKEN
import com.talrozo.driver.start.Screens
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.MainActivity
import com.talrozo.driver.ui.dialogs.announcements.AnnouncementDialog
import com.talrozo.driver.ui.notifications.NotificationsFragment
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The notifications jobs through the real App, MainActivity and its screens, logged in against the
 * replacement server in this process; pushes reach the handlers the app registered with OneSignal.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        // The server is handed to Screens before any activity starts, so every request goes to it.
        server = Screens.startServer()
        Screens.useServer(server)
    }

    @After
    fun stopServer() {
        Screens.closeAll()
        server.stop()
    }

    /**
     * Callers read parameters from single() results, which also asserts that exactly one such
     * request was made.
     */
    private fun calls(path: String) = server.calls().filter { it.path() == path }

    /** MainActivity started with the driver's stored session, once home has asked for the orders. */
    private fun home(email: String): ActivityController<MainActivity> {
        // The session is stored before the activity is built, so it starts as a logged-in driver.
        val storage = Screens.app.injector.get<UserDataStorage>()
        val session = server.logIn(email)
        storage[KEY_USER_TOKEN] = session.token()
        storage[KEY_USER_EMAIL] = session.email()
        storage[KEY_USER_ID] = session.accountId()
        return start()
    }

    private fun start(): ActivityController<MainActivity> {
        // Announcements are counted before this start, so a second start in the same test waits
        // for its own request and not for an earlier one.
        val started = calls("user/announcements").size
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The controller is added to Screens.started before setup, so it is recorded even if setup
        // throws.
        Screens.started += controller
        controller.setup()
        // On timeout the message lists every path the server received.
        assertTrue(server.calls().map { it.path() }.toString(),
            Screens.waitUntil { calls("order/actives").isNotEmpty() && calls("user/announcements").size > started })
        return controller
    }

    /** Hands MainActivity (launched singleTask) the intent the app started last; its deep link. */
    private fun deliverStartedIntent(controller: ActivityController<MainActivity>): String? {
        // Robolectric records started activities without launching them; this takes the one the
        // push handler started.
        val intent = shadowOf(Screens.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val deepLink = intent.getStringExtra(KEY_NOTIFICATION_DEEP_LINK)
        // newIntent delivers the intent to the running activity instead of creating a second one.
        controller.newIntent(intent)
        Screens.idle()
        return deepLink
    }

    @Test
    fun notificationsListLoadsPageByPageAsTheDriverScrolls() {
        val home = home("alex.rivera@example.com").get()
        home.findViewById<View>(R.id.btn_notifications).performClick()
        Screens.idle()
        assertEquals(R.id.notificationsFragment, home.navigationController.currentDestination?.id)

        // The current screen is the primary navigation fragment of the nav host's child fragment
        // manager.
        val fragment = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as NotificationsFragment
        // A lambda, so each call reads the list as it is at that moment.
        val notifications = { fragment.viewModel.displayedNotifications.map { it.message } }
        val recycler = home.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(Screens.waitUntil { notifications().isNotEmpty() })
        // Each time the end of the list comes into view the next page is asked for, until a page
        // comes back empty.
        repeat(3) {
            // A page still on its way would be asked for no more: it is awaited first.
            assertTrue(Screens.waitUntil { !fragment.viewModel.busy })
            val asked = calls("notifications/get").size
            // The first page is requested on load; the first two rounds scroll to ask for pages 2
            // and 3, and the third round finds 3 requests and asks for nothing.
            if (asked < 3) {
                recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
                assertTrue(Screens.waitUntil { calls("notifications/get").size > asked })
            }
        }
        // One more scroll after the last page; waiting on a condition that never holds leaves time
        // for a fourth request to appear, and the next line asserts that none did.
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        Screens.waitUntil(500) { false }
        assertEquals(listOf("1", "2", "3"), calls("notifications/get").map { it.params().get("page_no").asString })
        assertEquals(12, notifications().size)
        assertEquals("Welcome aboard! Your account is activated", notifications().last())
        // The adapter holds one item more than the 12 notifications.
        assertEquals(12 + 1, recycler.adapter!!.itemCount)

        // Newest first, on the screen.
        recycler.scrollToPosition(0)
        Screens.idle()
        assertNotNull(Screens.findText(home, "Order TZ-1006 from Green Grocer is assigned to you"))

        // The search keeps the titles holding the term; leaving it shows them all again.
        home.findViewById<View>(R.id.btn_search).performClick()
        // The search field sits inside search_view and is found by walking its views; single()
        // asserts that there is exactly one.
        val search = Screens.allViews(home.findViewById(R.id.search_view)).filterIsInstance<EditText>().single()
        search.setText("Receipt")
        Screens.idle()
        assertEquals(5, notifications().size)
        assertTrue(notifications().all { "receipt is ready" in it })
        // A back key release on the field leaves the search, which restores all 12.
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        Screens.idle()
        assertEquals(12, notifications().size)
    }

    @Test
    fun notificationsListLoadsOnATurkishDevice() {
        val locale = Locale.getDefault()
        // The default locale is restored in finally, so a failure cannot leave later tests in
        // Turkish.
        Locale.setDefault(Locale("tr", "TR"))
        try {
            val home = home("alex.rivera@example.com").get()
            home.findViewById<View>(R.id.btn_notifications).performClick()
            Screens.idle()
            val fragment = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as NotificationsFragment
            // Actions such as "details" and "main" hold an i, which Turkish upper-cases to a dotted İ.
            assertTrue(Screens.waitUntil { fragment.viewModel.displayedNotifications.isNotEmpty() })
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun announcementIsShownAndItsDismissalReachesTheServer() {
        home("sam.okafor@example.com")
        val announcements = { ShadowDialog.getShownDialogs().filterIsInstance<AnnouncementDialog>() }
        assertTrue(Screens.waitUntil { announcements().isNotEmpty() })
        val dialog = announcements().single()
        // Texts are collected from the whole dialog window, because the test does not look them up
        // by id.
        val texts = Screens.allViews(dialog.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), "Weekly payouts moved to Tuesday" in texts && "Got it" in texts)

        dialog.findViewById<View>(R.id.btn_dismiss).performClick()
        // Checked with no wait: the tap closes the dialog right away, while the request to the
        // server follows later.
        assertFalse(dialog.isShowing)
        assertTrue(Screens.waitUntil { calls("user/announcements_response").isNotEmpty() })
        val answer = calls("user/announcements_response").single().params()
        assertEquals("51" to "dismiss", answer.get("in_app_id").asString to answer.get("event").asString)

        // Dismissed for good: the next start offers it no more.
        start()
        Screens.waitUntil(1_000) { false }
        // The only announcement ever shown is still the first one; nothing new was shown on the
        // second start.
        assertEquals(listOf(dialog), announcements())
    }

    @Test
    fun tappedNewShiftPushOpensHomeWithTheShiftsReloaded() {
        val controller = home("alex.rivera@example.com")
        // There is no shifts request before the push, so the shift count checked later follows
        // from it.
        assertTrue(calls("ppup2/jobs/graphql").isEmpty())

        // open stands in for a tapped push; the deep link the app starts with equals the push's
        // notificationType.
        Pushes.open(mapOf("notificationType" to "DRIVER_NEW_JOB", "itemId" to "301"), "New shift available")
        assertEquals("DRIVER_NEW_JOB", deliverStartedIntent(controller))

        val home = controller.get()
        val shifts = home.findViewById<TextView>(R.id.btn_available_shifts)
        // The count shown comes from the server's shifts after the reload.
        assertTrue(Screens.waitUntil { shifts.text.toString() == "3 available shifts" })
        assertEquals(R.id.homeFragment, home.navigationController.currentDestination?.id)
    }

    @Test
    fun completedComplianceModuleClosesItsWebView() {
        val controller = home("alex.rivera@example.com")
        val home = controller.get()
        // The compliance screen is opened directly, so the push has a web view to close.
        home.navigationController.navigate(R.id.pharmacyComplianceFragment)
        Screens.idle()

        // receive is a push arriving without a tap, yet it still starts MainActivity with a deep
        // link.
        Pushes.receive(Screens.app, mapOf("notificationType" to "COMPLIANCE_MODULE_COMPLETED"))
        assertEquals("COMPLIANCE_MODULE_COMPLETED", deliverStartedIntent(controller))
        // Back on home, so the compliance screen was left.
        assertEquals(R.id.homeFragment, home.navigationController.currentDestination?.id)
    }

    @Test
    fun pushWithoutDataLeavesHomeAsItIs() {
        val home = home("alex.rivera@example.com").get()
        // A message typed in the push console carries no additional data.
        Pushes.receive(Screens.app, emptyMap(), "Drive safe today")
        Screens.idle()
        // With no data there is no deep link, and home keeps its destination.
        assertEquals(R.id.homeFragment, home.navigationController.currentDestination?.id)
    }

    @Test
    fun orderCanceledByTheClientIsToldOnHomeAndTheOrdersReloaded() {
        val controller = home("alex.rivera@example.com")
        val home = controller.get()
        // The orders are reloaded only by a home that is done with its session check and requests.
        assertTrue(Screens.waitUntil { home.viewModel.initComplete && !home.viewModel.working })
        // The order requests are counted before the push, so the reload it causes can be told
        // apart.
        val before = calls("order/actives").size

        Pushes.receive(Screens.app, mapOf("notificationType" to "ORDER_CANCELED_BY_CLIENT", "itemId" to "TZ-1006|||Store closed"))
        Screens.idle()
        // Only dialogs still showing are kept, each as the list of its texts, so the alert can be
        // found by title.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .map { dialog -> Screens.allViews(dialog.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() } }
        val alert = shown.firstOrNull { home.getString(R.string.order_cancelled_title) in it }
        assertNotNull(shown.toString(), alert)
        assertTrue(alert.toString(), home.getString(R.string.store_wait_removed) in alert!!)

        // This deep link differs from the push's notificationType; delivering it triggers the
        // orders reload awaited next.
        assertEquals("REFRESH_ORDERS", deliverStartedIntent(controller))
        assertTrue(Screens.waitUntil { calls("order/actives").size > before })
    }
}
