/*
 * Drives the app's start-up screens under Robolectric against a ReplacementServer started fresh
 * for each test. Each test checks two things: what the screens show, and which calls reached the
 * server. startServer and stopServer bracket every test, so each test starts with no recorded
 * calls or sessions from the others. Four of the five tests call Screens.useServer before opening
 * any screen. The chooser test leaves that out and points the app at the server through the log-in
 * screen's API chooser instead. openLogIn and logIn are the shared path into the log-in form.
 */
package com.talrozo.driver.start

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.talrozo.driver.R
import com.talrozo.driver.injector
import com.talrozo.driver.services.KEY_USER_EMAIL
import com.talrozo.driver.services.KEY_USER_ID
import com.talrozo.driver.services.KEY_USER_TOKEN
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.MainActivity
import com.talrozo.driver.ui.auth.AuthActivity
import com.talrozo.driver.util.ProcessPhoenix
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start through the real App, MainActivity, the auth screens and home, against the
 * replacement server in this process.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = Screens.startServer()
        Screens.startProviders()
    }

    @After
    fun stopServer() {
        Screens.closeAll()
        server.stop()
    }

    /**
     * With no stored session, starting MainActivity leads to AuthActivity, which
     * followStartedActivity returns. The type is asserted before the !!, so a wrong or missing
     * screen fails as an assertion rather than as a null pointer.
     */
    private fun openLogIn(): Activity {
        Screens.start(MainActivity::class.java)
        val auth = Screens.followStartedActivity()
        assertTrue(auth is AuthActivity)
        return auth!!
    }

    /**
     * Only fills the form and presses the button. The server's answer arrives later, so callers
     * follow this with Screens.waitUntil.
     */
    private fun logIn(screen: Activity, email: String, password: String) {
        screen.findViewById<EditText>(R.id.et_email).setText(email)
        screen.findViewById<EditText>(R.id.et_password).setText(password)
        screen.findViewById<TextView>(R.id.btn_login).performClick()
    }

    /**
     * Paths of the server's recorded calls, in the order they were recorded; tests use it for
     * membership checks such as "user/login" in paths().
     */
    private fun paths() = server.calls().map { it.path() }

    @Test
    fun logInShowsHomeWithTheServersCounts() {
        Screens.useServer(server)
        val login = openLogIn()
        logIn(login, "alex.rivera@example.com", "Alex#2024")

        // A successful log-in finishes AuthActivity, and home is the activity it started.
        assertTrue(Screens.waitUntil { login.isFinishing })
        val home = Screens.followStartedActivity() as MainActivity
        val available = home.findViewById<TextView>(R.id.btn_available_orders)
        val active = home.findViewById<TextView>(R.id.btn_active_orders)
        // The counts arrive after home is shown, so the test waits for them. The wait's result is
        // not asserted, so on a timeout the assertEquals lines below report the text actually
        // shown.
        Screens.waitUntil { available.text.toString() == "4 available orders" && active.text.toString() == "1 active order" }
        assertEquals("4 available orders", available.text.toString())
        assertEquals("1 active order", active.text.toString())
        assertEquals(R.id.homeFragment, home.navigationController.currentDestination?.id)
        // Each call names the app's version (the manifest's versionName).
        assertEquals("1.20.6", server.calls().first { it.path() == "user/login" }.params()["device_app_version"].asString)
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndStaysOnLogIn() {
        Screens.useServer(server)
        val login = openLogIn()
        logIn(login, "alex.rivera@example.com", "not-the-password")

        // The server's error is shown in a dialog. Its text is read from every TextView under the
        // dialog window's decor view, and no new activity is started.
        assertTrue(Screens.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        val message = Screens.allViews(dialog.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(message.toString(), "The email or password you entered is incorrect." in message)
        assertFalse(login.isFinishing)
        assertEquals(null, shadowOf(Screens.app).nextStartedActivity)
    }

    @Test
    fun forgotPasswordReachesTheServerForThatEmail() {
        Screens.useServer(server)
        val login = openLogIn()
        // The forgot-password form opens inside the log-in screen's R.id.modal_container. Idling
        // lets it attach before it is looked up.
        login.findViewById<TextView>(R.id.btn_forgot_password).performClick()
        Screens.idle()
        val dialog = login.findViewById<android.view.View>(R.id.modal_container)
        dialog.findViewById<EditText>(R.id.et_email).setText("alex.rivera@example.com")
        dialog.findViewById<TextView>(R.id.btn_send).performClick()

        assertTrue(Screens.waitUntil { server.passwordResets().isNotEmpty() })
        assertEquals(listOf("alex.rivera@example.com"), server.passwordResets())
        // The send button disappearing from the captured container shows that the form closed
        // after the reset was sent.
        assertTrue(Screens.waitUntil { dialog.findViewById<android.view.View>(R.id.btn_send) == null })
    }

    @Test
    fun storedSessionStartsIntoHomeAndAnInvalidOneGoesToLogIn() {
        Screens.useServer(server)
        val storage = Screens.app.injector.get<UserDataStorage>()
        // A server-side session is written into UserDataStorage as if an earlier log-in had stored
        // it. MainActivity then checks it with user/authenticated and goes straight to home, which
        // loads order/actives.
        val session = server.logIn("alex.rivera@example.com")
        storage[KEY_USER_TOKEN] = session.token()
        storage[KEY_USER_EMAIL] = session.email()
        storage[KEY_USER_ID] = session.accountId()

        val home = Screens.start(MainActivity::class.java)
        assertTrue(Screens.waitUntil { "order/actives" in paths() })
        assertTrue("user/authenticated" in paths())
        assertFalse(home.isFinishing)
        assertEquals(null, shadowOf(Screens.app).nextStartedActivity)

        // The server forgets the session (a log in elsewhere): the next start is sent to log in.
        server.logIn("alex.rivera@example.com")
        // The second server.logIn leaves the stored token no longer valid. The next start finishes
        // MainActivity, opens AuthActivity, and clears the stored token.
        val next = Screens.start(MainActivity::class.java)
        assertTrue(Screens.waitUntil { next.isFinishing })
        assertTrue(Screens.followStartedActivity() is AuthActivity)
        assertEquals(null, storage[KEY_USER_TOKEN])
    }

    @Test
    fun customApiChosenInTheChooserTakesTheNextCalls() {
        val login = openLogIn()
        login.findViewById<TextView>(R.id.btn_choose_api).performClick()
        Screens.idle()
        login.findViewById<EditText>(R.id.et_url).setText(server.restUrl)
        login.findViewById<EditText>(R.id.et_url_graphql).setText(server.graphqlUrl)
        login.findViewById<TextView>(R.id.btn_custom).performClick()

        // Choosing the custom API restarts through ProcessPhoenix before any call is made. That is
        // why the server has recorded no paths yet.
        val restart = shadowOf(Screens.app).nextStartedActivity
        assertEquals(ProcessPhoenix::class.java.name, restart.component?.className)
        assertTrue(paths().isEmpty())

        // The restarted process: App starts anew and reads the stored setting.
        Screens.app.onCreate()
        // Repeated after App.onCreate, in the same order as in the @Before method.
        Screens.startProviders()
        val again = openLogIn()
        // The log-in screen shows "CUSTOM" once the stored setting is read. The log-in that
        // follows reaching the server proves the new URLs are in use.
        assertNotNull(Screens.findText(again, "CUSTOM"))
        logIn(again, "alex.rivera@example.com", "Alex#2024")
        assertTrue(Screens.waitUntil { "user/login" in paths() })
    }
}
