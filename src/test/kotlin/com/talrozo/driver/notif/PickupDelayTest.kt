package com.talrozo.driver.notif

import android.widget.TextView
import com.onesignal.Pushes
import com.talrozo.driver.R
import com.talrozo.driver.orders.OrderScreens
import com.talrozo.driver.start.Screens
import com.talrozo.driver.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pickup-delay notices (pushes broadcast to MainActivity's CanceledOrderReceiver), through the
 * real App and home, logged in against the replacement server in this process as the driver with
 * active orders.
 */
@RunWith(RobolectricTestRunner::class)
class PickupDelayTest {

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

    private fun calls(path: String) = server.calls().filter { it.path() == path }

    private fun delay(type: String, orderId: String) = mapOf("notificationType" to type, "itemId" to orderId,
        "originalPickupTime" to "10:20 AM", "pickupTime" to "11:05 AM")

    @Test
    fun delayedPickupIsReleasedOnRequestAndAcknowledgedWithARefresh() {
        val home = OrderScreens.home(server)

        // The pickup of TZ-1101 moved; the driver is asked whether to release it, and does.
        Pushes.receive(Screens.app, delay("PICKUP_DELAY_WITH_UNASSIGN", "TZ-1101"))
        val ask = OrderScreens.waitForDialog(R.id.btn_positive_action)!!
        assertEquals("Order TZ-1101 scheduled for 10:20 AM has a new pickup time: 11:05 AM.",
            ask.findViewById<TextView>(R.id.tv_message).text.toString())
        val release = ask.findViewById<TextView>(R.id.btn_positive_action)
        assertEquals("Release it", release.text.toString())
        OrderScreens.click(release)
        assertTrue(OrderScreens.waitUntil { calls("multipleorders/unassign").isNotEmpty() })
        assertEquals("TZ-1101", calls("multipleorders/unassign").single().params().get("order_id").asString)
        assertTrue(OrderScreens.waitUntil { OrderScreens.order(server, "TZ-1101").get("order_status").asString == "ORDER_PUBLISHED" })

        // The pickup of TZ-1102 moved and the driver is only told: the acknowledgement reloads the orders.
        Pushes.open(delay("PICKUP_DELAY_WITH_ACKNOWLEDGE", "TZ-1102"))
        assertTrue(OrderScreens.waitUntil { OrderScreens.dialogButton(home.getString(R.string.alert_ok)) != null })
        val told = Screens.allViews(OrderScreens.dialog()!!.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(told.toString(), "Order TZ-1102 scheduled for 10:20 AM has a new pickup time: 11:05 AM." in told)
        // A home busy with another request skips the reload.
        assertTrue(OrderScreens.waitUntil { home.viewModel.initComplete && !home.viewModel.working })
        val before = calls("order/actives").size
        OrderScreens.click(OrderScreens.dialogButton(home.getString(R.string.alert_ok)))
        assertTrue(OrderScreens.waitUntil { calls("order/actives").size > before })
        assertEquals("ORDER_ACTIVE", OrderScreens.order(server, "TZ-1102").get("order_status").asString)
        assertEquals(1, calls("multipleorders/unassign").size)
    }
}
