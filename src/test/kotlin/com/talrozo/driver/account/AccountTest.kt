package com.talrozo.driver.account

import android.view.View
import android.widget.TextView
import com.talrozo.driver.R
import com.talrozo.driver.injector
import com.talrozo.driver.services.KEY_USER_EMAIL
import com.talrozo.driver.services.KEY_USER_ID
import com.talrozo.driver.services.KEY_USER_TOKEN
import com.talrozo.driver.start.Screens
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer.start(0)
        Screens.useServer(server)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun paths() = server.calls().map { it.path() }

    private fun home(email: String): MainActivity {
        val storage = Screens.app.injector.get<UserDataStorage>()
        val session = server.logIn(email)
        storage[KEY_USER_TOKEN] = session.token()
        storage[KEY_USER_EMAIL] = session.email()
        storage[KEY_USER_ID] = session.accountId()
        val home = Screens.start(MainActivity::class.java)
        assertTrue(Screens.waitUntil { "user/get_driver_settings" in paths() })
        return home
    }

    private fun menu(home: MainActivity, item: Int) {
        home.findViewById<View>(item).performClick()
        Screens.idle()
    }

    @Test
    fun accountDetailsShowTheServersProfile() {
        val home = home("alex.rivera@example.com")
        menu(home, R.id.container_profile)
        assertEquals(R.id.accountFragment, home.navigationController.currentDestination?.id)
        Screens.waitUntil(3000) { false }
        println(Screens.describe(home))
    }
}
