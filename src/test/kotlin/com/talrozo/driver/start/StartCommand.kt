package com.talrozo.driver.start

import com.talrozo.driver.R
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.MainActivity
import java.io.File
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the replacement server, the app's custom API setting pointed at it,
 * the real App and its launcher under Robolectric; prints the screen shown (and writes a PNG).
 * With -Dlogin=EMAIL/PASSWORD it logs that driver in through the log-in screen first and prints
 * home. Skipped unless -Dstart is given.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {

    @Test
    fun start() {
        assumeTrue(System.getProperty("start") != null)
        if (System.getProperty("start.debug") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        val server = ReplacementServer.start(0)
        try {
            Screens.useServer(server)
            var screen: android.app.Activity = Screens.start(MainActivity::class.java)
            Screens.followStartedActivity()?.let { screen = it }
            val login = System.getProperty("login")?.takeIf { it.isNotBlank() }
            if (login != null) {
                val (email, password) = login.split('/', limit = 2)
                screen.findViewById<android.widget.EditText>(R.id.et_email).setText(email)
                screen.findViewById<android.widget.EditText>(R.id.et_password).setText(password)
                screen.findViewById<android.view.View>(R.id.btn_login).performClick()
                Screens.waitUntil { screen.isFinishing }
                Screens.followStartedActivity()?.let { screen = it }
                Screens.waitUntil(3_000) { false }
            }
            println(Screens.describe(screen))
            if (System.getProperty("start.debug") != null) println(server.calls())
            Screens.png(screen, File("target/start-screen.png"))?.let { println("PNG: ${it.absolutePath}") }
        } finally {
            server.stop()
        }
    }
}
