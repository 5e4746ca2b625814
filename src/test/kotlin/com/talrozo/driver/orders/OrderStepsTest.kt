/*
 * Drives single orders through the app's order flow under Robolectric, each test getting a fresh
 * replacement server, logging in at home through OrderScreens, opening an order by id and clicking
 * through its step fragments, then reading the order back from the server's state. Server answers
 * arrive on other threads, so steps and dialogs are reached by polling (waitForStep,
 * waitForDialog, waitUntil) rather than by a single idle, and most assertions pass
 * OrderScreens.explain as their message. The offline tests change what the connectivity service
 * reports and read the app's SQLite cache directly, and the scanner tests feed a barcode straight
 * into the scanner fragment.
 */
package com.talrozo.driver.orders

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.scandit.datacapture.barcode.capture.BarcodeCapture
import com.scandit.datacapture.barcode.capture.BarcodeCaptureSession
import com.scandit.datacapture.barcode.capture.BarcodeCaptureSettings
import com.scandit.datacapture.barcode.data.Barcode
import com.scandit.datacapture.core.data.FrameData
import com.talrozo.driver.R
import com.talrozo.driver.api.OrdersApi
import com.talrozo.driver.api.submitPackageScanDataRequest
import com.talrozo.driver.injector
import com.talrozo.driver.orders.OrderScreens.click
import com.talrozo.driver.orders.OrderScreens.dialogButton
import com.talrozo.driver.orders.OrderScreens.moveTo
import com.talrozo.driver.orders.OrderScreens.order
import com.talrozo.driver.orders.OrderScreens.point
import com.talrozo.driver.orders.OrderScreens.step
import com.talrozo.driver.orders.OrderScreens.waitForDialog
import com.talrozo.driver.orders.OrderScreens.waitForStep
import com.talrozo.driver.orders.OrderScreens.waitUntil
import com.talrozo.driver.sqlite.ConnectionSQLiteHelper
import com.talrozo.driver.start.Screens
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.MainActivity
import com.talrozo.driver.ui.dialogs.LoaderDialog
import com.talrozo.driver.ui.orders.OrderDetailsFragment
import com.talrozo.driver.ui.orders.OrderPreArrivalFragment
import com.talrozo.driver.ui.orders.ScanPackage
import com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment
import com.talrozo.driver.ui.orders.dialogs.OrderStoreWaitCancelPopupFragment
import com.talrozo.driver.ui.orders.dropoff.OrderDropoffPreArrivalFragment
import com.talrozo.driver.ui.orders.dropoff.OrderPinCodeFragment
import com.talrozo.driver.ui.orders.dropoff.OrderPackagesDropoffFragment
import com.talrozo.driver.ui.orders.dropoff.OrderPreDropoffFragment
import com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * The steps of a single order (store wait, PIN code, cancel, queued delivery, offline work, return
 * redirect) through the real app against the replacement server, as driver jordan.diaz.
 */
@RunWith(RobolectricTestRunner::class)
class OrderStepsTest {

    /**
     * Set anew before each test by startServer; OrderScreens.home later points the app at it with
     * useServer.
     */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = Screens.startServer()
    }

    @After
    fun stopServer() {
        // The screens are closed before the server stops; in the other order, their polling and
        // timers would send requests to a server that is already gone while the test is being torn
        // down.
        OrderScreens.close()
        server.stop()
    }

    /**
     * Navigates from home to the order details destination with the id; the flow may then move on
     * by itself (TZ-1111 lands on pre-dropoff), so callers wait for the step they expect rather
     * than assume details.
     */
    private fun openOrder(id: String): MainActivity {
        val home = OrderScreens.home(server)
        OrderScreens.open(home, R.id.action_homeFragment_to_orderDetailsFragment, bundleOf("orderId" to id))
        return home
    }

    /**
     * Returns false after the default ten seconds instead of throwing, so the caller's assertTrue
     * can attach explain.
     */
    private fun atHome(home: MainActivity) = waitUntil { home.navigationController.currentDestination?.id == R.id.homeFragment }

    /** Clicks the row of a list that shows text (the list laid out first, as on a screen). */
    private fun clickRow(list: RecyclerView, text: String) {
        // A RecyclerView only creates its row views when measured and laid out, so this measures
        // 1080 px wide exactly and up to 4000 px tall, then lays it out; without this, allViews
        // finds no rows and first throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        // first throws NoSuchElementException when no TextView's text equals the label exactly.
        click(Screens.allViews(list).first { it is TextView && it.text.toString() == text })
    }

    /** The device's network as the connectivity service reports it: Wi-Fi, or connected without any transport. */
    private fun network(online: Boolean) {
        val manager = Screens.app.getSystemService(ConnectivityManager::class.java)
        // The capabilities start with no transport, so offline still has an active network, just
        // one without Wi-Fi.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Set on the active network, whose capabilities are the ones the app sees when it checks
        // the current connection.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @Test
    fun storeWaitRunsOutAndTheOrderIsGivenUpWithAReason() {
        val home = openOrder("TZ-1110")
        assertTrue(waitForStep(home, OrderDetailsFragment::class.java))
        click((step(home) as OrderDetailsFragment).binding.btnContinue)
        assertTrue(waitForStep(home, OrderPreArrivalFragment::class.java))
        // The position is reported before Continue; moveTo idles the looper so location listeners
        // have it by the time of the click.
        moveTo("40.7381,-73.9908")
        click((step(home) as OrderPreArrivalFragment).binding.btnContinue)
        assertTrue(OrderScreens.explain(home, server), waitForStep(home, OrderPrePickupFragment::class.java))
        val pickup = step(home) as OrderPrePickupFragment

        // The store's wait (seconds, from the arrival) counts down; at zero the driver may give the order up.
        val over = waitForDialog(R.id.btn_confirm, 20_000)
        // Twenty seconds, because the store wait counts down on the real clock that waitUntil lets
        // the looper follow.
        assertTrue(OrderScreens.explain(home, server), over != null)
        // With the wait over, the unassign button is visible next to the dialog.
        assertEquals(View.VISIBLE, pickup.binding.btnUnassign.visibility)
        click(over!!.findViewById(R.id.btn_confirm))
        // single() fails when there is no popup or more than one.
        val popup = OrderScreens.orderHost(home)!!.childFragmentManager.fragments.filterIsInstance<OrderStoreWaitCancelPopupFragment>().single()
        // The reasons load asynchronously; the extra idle lets the popup's list bind them before a
        // row is looked for.
        assertTrue(waitUntil { pickup.viewModel.storeWaitCancelReasons != null })
        Screens.idle()
        clickRow(Screens.allViews(popup.requireView()).filterIsInstance<RecyclerView>().single(), "The store could not find the order")
        // Choosing a reason brings up a confirmation, and only its positive button sends the
        // cancellation.
        click(waitForDialog(R.id.btn_positive_action)!!.findViewById(R.id.btn_positive_action))

        assertTrue(OrderScreens.explain(home, server), atHome(home))
        val order = order(server, "TZ-1110")
        // Giving the order up returns it to published on the server, and the first cancellation
        // keeps the reason id, read as a string.
        assertEquals("ORDER_PUBLISHED", order.get("order_status").asString)
        assertEquals("22", order.getAsJsonArray("cancellations")[0].asJsonObject.get("reason_id").asString)
    }

    @Test
    fun pinCodeIsRetriedUntilValidAndTheOrderDelivered() {
        val home = openOrder("TZ-1111")
        // Placing the driver by the dropoff comes before the wait, because this order opens
        // directly on its pre-dropoff step.
        moveTo("40.7383,-73.9862")
        assertTrue(waitForStep(home, OrderPreDropoffFragment::class.java))
        click((step(home) as OrderPreDropoffFragment).binding.btnContinue)
        assertTrue(OrderScreens.explain(home, server), waitForStep(home, OrderPinCodeFragment::class.java))
        val pin = step(home) as OrderPinCodeFragment
        // Writes one character into each of the four digit fields in order, then confirms; a code
        // shorter than four characters makes substring throw.
        fun enter(code: String) {
            listOf(pin.binding.etPinFirstDigit, pin.binding.etPinSecondDigit, pin.binding.etPinThirdDigit, pin.binding.etPinLastDigit)
                .forEachIndexed { i, digit -> digit.setText(code.substring(i, i + 1)) }
            click(pin.binding.btnConfirm)
        }

        enter("1234")
        // The wrong code comes back as a toast naming the tries left; the wait is needed because
        // the check goes to the server.
        assertTrue(OrderScreens.explain(home, server), waitUntil { ShadowToast.getTextOfLatestToast() == "The PIN code is not valid (4 tries left)" })
        // After a refused code the first digit is emptied, ready for the next try.
        assertEquals("", pin.binding.etPinFirstDigit.text.toString())
        enter("4821")

        assertTrue(OrderScreens.explain(home, server), atHome(home))
        assertTrue(point(server, "TZ-1111", 1).get("pin_verified").asBoolean)
        // One wrong try left 4, and the accepted second try leaves it at 4, so only refused codes
        // use a try.
        assertEquals(4, point(server, "TZ-1111", 1).get("pin_tries_left").asInt)
        assertEquals("ORDER_DELIVERED", order(server, "TZ-1111").get("order_status").asString)
    }

    @Test
    fun recurringOrderIsCancelledWithAllItsRecurrences() {
        val home = openOrder("TZ-1112")
        assertTrue(waitForStep(home, OrderDetailsFragment::class.java))
        click((step(home) as OrderDetailsFragment).binding.btnContinue)
        assertTrue(waitForStep(home, OrderPreArrivalFragment::class.java))

        // The issues button opens a dialog of options, picked by their labels taken from the app's
        // own string resources.
        click((step(home) as OrderPreArrivalFragment).binding.btnIssues)
        click(dialogButton(home.getString(R.string.btn_order_cancel)))
        click(dialogButton(home.getString(R.string.order_failure_option_cancel_recurrences)))

        assertTrue(OrderScreens.explain(home, server), atHome(home))
        val cancelled = order(server, "TZ-1112")
        assertTrue(cancelled.getAsJsonArray("cancellations")[0].asJsonObject.get("all_recurrences").asBoolean)
        // The series' cancellation also returns this order to published.
        assertEquals("ORDER_PUBLISHED", cancelled.get("order_status").asString)
        // The next week's order of the series is given up with it.
        assertEquals("ORDER_PUBLISHED", order(server, "TZ-1113").get("order_status").asString)
    }

    @Test
    fun queuedOrderAsksPermissionBeforeItsDelivery() {
        val home = openOrder("TZ-1114")
        assertTrue(waitForStep(home, OrderDetailsFragment::class.java))
        val details = step(home) as OrderDetailsFragment
        // Continue is not shown while the order is queued; delivery has to be requested first.
        assertFalse(details.binding.btnContinue.isShown)

        click(details.binding.btnRequestDelivery)
        // The request is only sent once its confirmation dialog's positive button is clicked.
        click(waitForDialog(R.id.btn_positive_action)!!.findViewById(R.id.btn_positive_action))

        assertTrue(OrderScreens.explain(home, server), waitForStep(home, OrderPreArrivalFragment::class.java))
        // The server's flag confirms the request was accepted, which lets the flow advance to
        // pre-arrival.
        assertTrue(order(server, "TZ-1114").get("delivery_allowed").asBoolean)
    }

    /** Delivers TZ-1115 with the device offline, back to home. */
    private fun deliverOffline(): MainActivity {
        val home = openOrder("TZ-1115")
        moveTo("40.7188,-74.0110")
        assertTrue(waitForStep(home, OrderPreDropoffFragment::class.java))

        // Going offline only after the step is loaded keeps loading the order online; only the
        // Continue that follows runs offline.
        network(online = false)
        click((step(home) as OrderPreDropoffFragment).binding.btnContinue)
        // The flow still finishes and returns home with no connection.
        assertTrue(OrderScreens.explain(home, server), atHome(home))
        return home
    }

    @Test
    fun orderDeliveredOfflineIsReplayedOnceOnline() {
        val home = deliverOffline()
        // The delivery is kept on the device: the driver is done, the server doesn't know yet.
        assertEquals("ORDER_ACTIVE", order(server, "TZ-1115").get("order_status").asString)
        // No delivered call was made; the event is held on the device.
        assertTrue(server.calls().none { it.path() == "order/delivered" })

        // Back online, the background job (every 30 s) sends the kept events.
        network(online = true)
        // 45 seconds covers one 30 second run of the background job plus the request itself.
        assertTrue(OrderScreens.explain(home, server), waitUntil(45_000) { order(server, "TZ-1115").get("order_status").asString == "ORDER_DELIVERED" })
        // Exactly one kept event reached the server, so the replay did not send it twice.
        assertEquals(1, order(server, "TZ-1115").getAsJsonArray("offline_events").size())
    }

    @Test
    fun deliveryKeptOfflineStaysKeptWhenTheServerCannotBeReached() {
        deliverOffline()
        // The server is stopped before the network comes back, so any attempt to send fails.
        server.stop()
        network(online = true)

        // The next step's event goes out with the kept ones, and can't reach the server.
        val sent = runCatching {
            // Calls the scan-data submit method directly; runCatching captures the failure the
            // stopped server causes.
            runBlocking { Screens.app.injector.get<OrdersApi>().submitPackageScanDataRequest("TZ-1115", "p", 0.0, 0.0, "1", listOf("c"), "1", "") }
        }
        assertTrue(sent.isFailure)
        // The first row of the cachedEndpoint table still names the delivered event, so the failed
        // send did not remove it.
        ConnectionSQLiteHelper(Screens.app).readableDatabase.rawQuery("SELECT endpointName FROM cachedEndpoint", null).use {
            assertTrue(it.moveToFirst())
            assertEquals("delivered", it.getString(0))
        }
    }

    @Test
    fun failedStopWithReturnRedirectsTheDriverToThePickup() {
        val home = openOrder("TZ-1116")
        moveTo("40.7049,-74.0165")
        assertTrue(waitForStep(home, OrderPreDropoffFragment::class.java))
        val dropoff = step(home) as OrderPreDropoffFragment
        // The fail reasons load asynchronously, so the issues menu is only opened once they are
        // there, leaving the popup's list something to show.
        assertTrue(OrderScreens.explain(home, server), waitUntil { dropoff.viewModel.failReasons != null })

        click(dropoff.binding.btnIssues)
        click(dialogButton(home.getString(R.string.btn_order_fail)))
        val popup = OrderScreens.orderHost(home)!!.childFragmentManager.fragments.filterIsInstance<OrderFailPopupFragment>().single()
        clickRow(Screens.allViews(popup.requireView()).filterIsInstance<RecyclerView>().single(), "Recipient refused the delivery")
        click(waitForDialog(R.id.btn_positive_action)!!.findViewById(R.id.btn_positive_action))

        // Two stops are left, so only the server's redirect marks the failed attempt in the flow.
        assertTrue(OrderScreens.explain(home, server), waitForStep(home, OrderDropoffPreArrivalFragment::class.java))
        // The host's view model records the failed attempt.
        assertTrue(OrderScreens.orderHost(home)!!.viewModel.getHasAnyFailAttempt())
        // The server creates a return order under the id with a PR- prefix; its assigned driver
        // and first point's address are checked here.
        val back = order(server, "PR-TZ-1116")
        assertEquals(1106, back.get("driver_id").asInt)
        assertEquals("R7162", back.getAsJsonArray("points")[0].asJsonObject.get("address_id").asString)
    }

    @Test
    fun noPackageHandedOverReportsAFailedAttempt() {
        // Same as openOrder, written out; TZ-1104 goes straight to its pre-dropoff step.
        val home = OrderScreens.home(server)
        OrderScreens.open(home, R.id.action_homeFragment_to_orderDetailsFragment, bundleOf("orderId" to "TZ-1104"))
        assertTrue(waitForStep(home, OrderPreDropoffFragment::class.java))
        click((step(home) as OrderPreDropoffFragment).binding.btnContinue)
        assertTrue(waitForStep(home, OrderPackagesDropoffFragment::class.java))

        val packages = step(home) as OrderPackagesDropoffFragment
        click(packages.binding.btnIssues)
        // Marking every package short and then continuing reports that nothing was handed over.
        click(dialogButton(home.getString(R.string.btn_order_mark_all_short)))
        click(packages.binding.btnContinue)

        // failed_attempt is read null-safely, so while the field is absent the condition stays
        // false and the wait goes on.
        assertTrue(Screens.describe(home), OrderScreens.waitUntil { OrderScreens.order(server, "TZ-1104").get("failed_attempt")?.asInt == 1 })
        assertEquals("3", point(server, "TZ-1104", 1).getAsJsonObject("failure").get("reason_id").asString)
        // The order ends: home opens, and the reported attempt's message closes there (going back nowhere).
        assertTrue(Screens.describe(home), atHome(home))
        // Waits until no dialog is showing at all, which shows the message closed on its own once
        // home opened.
        assertTrue(waitUntil { OrderScreens.dialog() == null })
    }

    /** Opens TZ-1104's packages dropoff and its scanner; returns the one scanner open. */
    private fun openDropoffScanner(): ScanPackage {
        val home = openOrder("TZ-1104")
        assertTrue(waitForStep(home, OrderPreDropoffFragment::class.java))
        click((step(home) as OrderPreDropoffFragment).binding.btnContinue)
        assertTrue(waitForStep(home, OrderPackagesDropoffFragment::class.java))
        // The refresh button on the packages step opens the scanner as a fragment in the order
        // host.
        click((step(home) as OrderPackagesDropoffFragment).binding.btnRefresh)
        return OrderScreens.orderHost(home)!!.childFragmentManager.fragments.filterIsInstance<ScanPackage>().single()
    }

    @Test
    fun unknownCodeScannedAtTheDropoffIsRefusedWithoutASuccessMessage() {
        val scanner = openDropoffScanner()
        val home = scanner.requireActivity() as MainActivity
        // Calls the scanner's listener method directly with a capture built on a null context, a
        // session holding one code and an empty frame, much as the camera would deliver a scan.
        scanner.onBarcodeScanned(BarcodeCapture.forDataCaptureContext(null, BarcodeCaptureSettings()),
            BarcodeCaptureSession(listOf(Barcode("CF-6101-A"))), object : FrameData {})
        // The scan first shows a status dialog; marking the package valid and continuing sends the
        // code.
        val status = waitForDialog(R.id.rbValid)!!
        click(status.findViewById(R.id.rbValid))
        click(status.findViewById(R.id.btn_continue))

        // The code is not this order's: the driver is asked to retry or stop, and nothing says it was scanned.
        assertTrue(OrderScreens.explain(home, server), waitUntil { dialogButton(home.getString(R.string.order_packages_code_unavailable)) != null })
        // No LoaderDialog is among the shown dialogs, so nothing claimed the code was scanned.
        assertTrue(ShadowDialog.getShownDialogs().none { it is LoaderDialog })
    }

    @Test
    fun scannerOpenWhenTheDeviceTurnsIsClosedOnTheTurnedScreen() {
        openDropoffScanner()

        // recreate rebuilds the activity as a configuration change would, then idle lets the new
        // one finish starting.
        val screen = Screens.started.last()
        screen.recreate()
        Screens.idle()
        // After recreate the controller returns the new activity, not the one the scanner was
        // opened in.
        val turned = screen.get() as MainActivity
        assertTrue(OrderScreens.explain(turned, server), OrderScreens.orderHost(turned)!!.childFragmentManager.fragments.none { it is ScanPackage })
    }
}
