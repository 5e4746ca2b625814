package com.talrozo.driver.orders

import androidx.core.os.bundleOf
import com.talrozo.driver.R
import com.talrozo.driver.orders.OrderScreens.click
import com.talrozo.driver.orders.OrderScreens.dialogButton
import com.talrozo.driver.orders.OrderScreens.point
import com.talrozo.driver.orders.OrderScreens.step
import com.talrozo.driver.orders.OrderScreens.waitForStep
import com.talrozo.driver.start.Screens
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.orders.dropoff.OrderPackagesDropoffFragment
import com.talrozo.driver.ui.orders.dropoff.OrderPreDropoffFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The dropoff's package step through the real app against the replacement server, as driver
 * jordan.diaz.
 */
@RunWith(RobolectricTestRunner::class)
class PackagesDropoffTest {

    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer.start(0)
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("Uncaught in ${t.name}: $e") }
    }

    @After
    fun stopServer() {
        OrderScreens.close()
        server.stop()
    }

    @Test
    fun noPackageHandedOverReportsAFailedAttempt() {
        val home = OrderScreens.home(server)
        OrderScreens.open(home, R.id.action_homeFragment_to_orderDetailsFragment, bundleOf("orderId" to "TZ-1104"))
        assertTrue(waitForStep(home, OrderPreDropoffFragment::class.java))
        click((step(home) as OrderPreDropoffFragment).binding.btnContinue)
        assertTrue(waitForStep(home, OrderPackagesDropoffFragment::class.java))

        val packages = step(home) as OrderPackagesDropoffFragment
        click(packages.binding.btnIssues)
        click(dialogButton(home.getString(R.string.btn_order_mark_all_short)))
        click(packages.binding.btnContinue)

        assertTrue(Screens.describe(home), OrderScreens.waitUntil { OrderScreens.order(server, "TZ-1104").get("failed_attempt")?.asInt == 1 })
        assertEquals("3", point(server, "TZ-1104", 1).getAsJsonObject("failure").get("reason_id").asString)
    }
}
