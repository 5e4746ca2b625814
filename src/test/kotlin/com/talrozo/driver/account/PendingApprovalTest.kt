/*
 * Checks that a stored session for an account still under review opens MainActivity on the
 * pending-account home and that no orders are fetched there. Each test gets its own replacement
 * server from Screens in startServer, and that server is also made the one the app uses. Before
 * the activity is built, the test writes the server session's token, email and account id into
 * UserDataStorage, so the app starts signed in. It then checks what is on screen and which request
 * paths the server has recorded.
 */
package com.talrozo.driver.account

import android.Manifest
import android.widget.TextView
import com.talrozo.driver.R
import com.talrozo.driver.injector
import com.talrozo.driver.services.KEY_USER_EMAIL
import com.talrozo.driver.services.KEY_USER_ID
import com.talrozo.driver.services.KEY_USER_TOKEN
import com.talrozo.driver.start.Screens
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.DialogAccountPending
import com.talrozo.driver.ui.HomeAccountPendingFragment
import com.talrozo.driver.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Home of a driver whose registration is complete but whose account is not yet activated, through
 * the real App and MainActivity against the replacement server in this process.
 */
@RunWith(RobolectricTestRunner::class)
class PendingApprovalTest {

    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = Screens.startServer()
        Screens.useServer(server)
    }

    @After
    fun stopServer() {
        // Screens go first, so the still-running app has nothing left open that could send
        // requests to a server that is gone.
        Screens.closeAll()
        server.stop()
    }

    /**
     * Paths of every request the server has recorded so far, rebuilt on each call so later checks
     * see newer requests.
     */
    private fun paths() = server.calls().map { it.path() }

    @Test
    fun pendingAccountShowsThePendingHomeAndFetchesNoOrders() {
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val storage = Screens.app.injector.get<UserDataStorage>()
        // The returned session supplies the three values stored below under the keys the app reads
        // when it starts.
        val session = server.logIn("rita.chen@example.com")
        storage[KEY_USER_TOKEN] = session.token()
        storage[KEY_USER_EMAIL] = session.email()
        storage[KEY_USER_ID] = session.accountId()
        val home = Screens.start(MainActivity::class.java)

        assertTrue(Screens.waitUntil { home.navigationController.currentDestination?.id == R.id.homeAccountPendingFragment })
        // The nav host is the activity's primary navigation fragment, and the nav host's own
        // primary navigation fragment is the screen on show.
        val pending = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        assertTrue(pending is HomeAccountPendingFragment)
        assertNotNull(Screens.findText(home, "We are reviewing your account"))

        // The notice over it says the documents are under review, and closes.
        val modal = { pending!!.childFragmentManager.findFragmentById(R.id.modal_container) }
        assertTrue(modal() is DialogAccountPending)
        assertNotNull(Screens.findText(home, "We are reviewing your documents"))
        modal()!!.requireView().findViewById<TextView>(R.id.btn_close).performClick()
        Screens.idle()
        assertNull(modal())
        assertEquals(R.id.homeAccountPendingFragment, home.navigationController.currentDestination?.id)

        // The account was read, but no orders are fetched while it waits for activation.
        assertTrue("user/get" in paths())
        // The condition never holds, so this wait only lets time pass until waitUntil gives up,
        // giving a late order fetch the chance to appear.
        Screens.waitUntil(1_000) { false }
        // The path list is the failure message, so a failing run shows every request that was
        // made.
        assertTrue(paths().toString(), "order/actives" !in paths())
    }
}
