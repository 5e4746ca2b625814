package com.talrozo.driver.shifts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrozo.driver.R
import com.talrozo.driver.orders.OrderScreens
import com.talrozo.driver.start.Screens
import com.talrozo.driver.stubs.server.ReplacementServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.os.Looper

/**
 * Checking out of a shift through the real App, MainActivity, home and the shift screen, against the
 * replacement server in this process, logged in as the seeded driver who has shifts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ShiftCheckoutTest {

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

    private fun shown(text: String) =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { root -> Screens.allViews(root).any { (it as? TextView)?.text?.toString() == text } } == true

    @Test
    fun startedShiftIsCheckedOutWhenItsTimeIsUp() {
        val home = OrderScreens.home(server, "alex.rivera@example.com")
        OrderScreens.click(home.findViewById(R.id.btn_shop))
        OrderScreens.click(home.findViewById(R.id.btn_active_shifts))
        val recycler = home.findViewById<RecyclerView>(R.id.recycler_active)
        val row = { (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { row -> Screens.allViews(row).any { (it as? TextView)?.text?.contains("Harbor Market") == true } } }
        assertTrue(Screens.waitUntil { row() != null })
        OrderScreens.click(row())
        assertEquals(R.id.shiftDetailsFragment, home.navigationController.currentDestination?.id)

        // Checked in, and its end has passed: the countdown ends, the driver is checked out for the
        // shift's full length and payout, and is told so before home shows again.
        assertTrue(Screens.waitUntil { shown(home.getString(R.string.confirm_info_confirm_check_out_confirmed)) })
        val job = server.job("306")
        assertEquals("3", job.get("status").asString)
        assertEquals(240, job.get("time_on_job").asInt)
        assertEquals(64.0, job.get("final_payout").asDouble, 0.001)
        assertEquals("", job.get("action_reason").asString)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(Screens.waitUntil { home.navigationController.currentDestination?.id == R.id.homeFragment })
    }
}
