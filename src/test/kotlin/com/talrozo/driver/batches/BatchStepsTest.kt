/*
 * Exercises single steps of a batch for a signed-in driver, with the device moved near the
 * batches' points before each test. Most tests open a batch through openBatch, which navigates to
 * the batch details and returns the BatchHostFragment. They then act on the current step, found in
 * the host's fragment_container. The push tests instead open a notification through Pushes and
 * call OrderScreens.deliverStartedIntent. Outcomes are read from the requests the replacement
 * server recorded and from its stored orders through OrderScreens.order, whose points list gives
 * each order's pickup and dropoff.
 */
package com.talrozo.driver.batches

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.onesignal.Pushes
import com.scandit.datacapture.barcode.capture.BarcodeCapture
import com.scandit.datacapture.barcode.capture.BarcodeCaptureSession
import com.scandit.datacapture.barcode.capture.BarcodeCaptureSettings
import com.scandit.datacapture.barcode.data.Barcode
import com.scandit.datacapture.core.data.FrameData
import com.talrozo.driver.R
import com.talrozo.driver.databinding.ItemActiveBatchBinding
import com.talrozo.driver.databinding.ItemBatchMinimalRemovedPointBinding
import com.talrozo.driver.orders.OrderScreens
import com.talrozo.driver.orders.OrderScreens.click
import com.talrozo.driver.orders.OrderScreens.dialogButton
import com.talrozo.driver.orders.OrderScreens.waitUntil
import com.talrozo.driver.start.Screens
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.MainActivity
import com.talrozo.driver.ui.orders.ScanPackage
import com.talrozo.driver.ui.orders.batches.BatchDetailsFragment
import com.talrozo.driver.ui.orders.batches.BatchHostFragment
import com.talrozo.driver.ui.orders.batches.BatchPickupFragment
import com.talrozo.driver.ui.orders.batches.BatchPickupPackagesFragment
import com.talrozo.driver.ui.orders.batches.BatchPreDropoffFragment
import com.talrozo.driver.ui.orders.batches.dropoff.BatchDropoffPreArrivalFragment
import com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The batch flow's steps through the real App, MainActivity and the batch screens, against the
 * replacement server in this process, as driver priya.nair: package scan, failed attempt,
 * cancel, call, delivery request, and the batch-change and cold-chain return pushes.
 */
@RunWith(RobolectricTestRunner::class)
class BatchStepsTest {

    private lateinit var server: ReplacementServer
    /**
     * Set once per test in startServer, before any test body runs.
     */
    private lateinit var home: MainActivity

    @Before
    fun startServer() {
        server = Screens.startServer()
        Screens.startProviders()
        home = OrderScreens.home(server, "priya.nair@example.com")
        // The position is passed as a single "lat,lng" string.
        OrderScreens.moveTo("40.7372,-73.9846")
    }

    @After
    fun stopServer() {
        // OrderScreens closes the app before the server stops.
        OrderScreens.close()
        server.stop()
    }

    @Test
    fun pickupPackagesAreScannedAndTheOrderConfirmed() {
        val host = openBatch("B-2104", "TZ-1209", "TZ-1210")
        assertTrue(waitUntil { step(host) is BatchPickupFragment })
        // The first "Confirm packages" label belongs to TZ-1209; the checks at the end confirm
        // that only TZ-1209's pickup is checked.
        click(Screens.allViews(step(host)!!.requireView()).filterIsInstance<TextView>().filter { it.text.toString() == "Confirm packages" }[0])
        assertTrue(waitUntil { step(host) is BatchPickupPackagesFragment })
        val packages = step(host) as BatchPickupPackagesFragment
        // Continue is disabled while no package has been scanned.
        assertTrue(!packages.binding.btnContinue.isEnabled)

        for (code in listOf("PKG-1209-A", "PKG-1209-B")) {
            click(packages.binding.btnScan)
            // The scanner's result, as the camera hands it over; the package is valid.
            val scanner = host.childFragmentManager.fragments.filterIsInstance<ScanPackage>().last()
            // The barcode callback is called directly with a capture built without a context, a
            // session holding one barcode and an empty frame.
            scanner.onBarcodeScanned(BarcodeCapture.forDataCaptureContext(null, BarcodeCaptureSettings()),
                BarcodeCaptureSession(listOf(Barcode(code))), object : FrameData {})
            // The valid-package choice is awaited, then clicked to accept the scan, and Continue
            // closes the dialog before the next package.
            assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.llValid) != null } == true })
            click(ShadowDialog.getLatestDialog().findViewById(R.id.llValid))
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue))
        }
        assertTrue(waitUntil { packages.binding.btnContinue.isEnabled })
        click(packages.binding.btnContinue)

        assertTrue(Screens.describe(home), waitUntil { pickup("TZ-1209").get("checked")?.asInt == 1 })
        // Both scans are stored on TZ-1209's pickup, each with scan status id 1.
        val scans = pickup("TZ-1209").getAsJsonArray("package_scan_list").map { it.asJsonObject.get("scan_status_id").asString }
        assertEquals(listOf("1", "1"), scans)
        // A missing checked field counts as 0, so TZ-1210's pickup must still be unconfirmed.
        assertEquals(0, pickup("TZ-1210").get("checked")?.asInt ?: 0)
    }

    @Test
    fun failedAttemptAtADropoffMovesToTheNextOne() {
        val host = openArrivedDropoff()
        // The reasons request and the step's idle state are both awaited before the issues menu is
        // opened.
        assertTrue(waitUntil { "multipleorders/get_failed_attempt_reasons" in paths() && !(step(host) as BatchPreDropoffFragment).viewModel.busy })
        click((step(host) as BatchPreDropoffFragment).binding.btnIssues)
        click(dialogButton(home.getString(R.string.btn_order_fail)))
        // The fail popup is a child of the host, and the refused reason must be on show before it
        // is tapped.
        assertTrue(waitUntil { host.childFragmentManager.fragments.any { it is BatchFailPopupFragment } && text(host, "Recipient refused the delivery") != null })
        // The reason's text has no click listener itself; clickRow climbs to the row that does.
        clickRow(text(host, "Recipient refused the delivery")!!)
        click(OrderScreens.waitForDialog(R.id.btn_positive_action)?.findViewById(R.id.btn_positive_action))

        assertTrue(Screens.describe(home), waitUntil { dropoff("TZ-1211").has("failure") })
        assertEquals("17", dropoff("TZ-1211").getAsJsonObject("failure").get("reason_id").asString)
        assertEquals(1, OrderScreens.order(server, "TZ-1211").get("failed_attempt").asInt)
        // The next dropoff of the batch is shown.
        assertTrue(waitUntil { step(host) is BatchDropoffPreArrivalFragment })
    }

    @Test
    fun cancellingTheOrderReleasesItAndLeavesTheBatch() {
        val host = openArrivedDropoff()
        click((step(host) as BatchPreDropoffFragment).binding.btnIssues)
        click(dialogButton(home.getString(R.string.btn_order_cancel)))
        click(OrderScreens.waitForDialog(R.id.btn_positive_action)?.findViewById(R.id.btn_positive_action))

        // Released to the pool; home's next list of available orders expires it, as its pickup time has passed.
        assertTrue(Screens.describe(home), waitUntil { OrderScreens.order(server, "TZ-1211").has("cancellations") })
        val order = OrderScreens.order(server, "TZ-1211")
        assertEquals(1, order.getAsJsonArray("cancellations").size())
        assertTrue(!order.has("driver_id") && order.get("order_status").asString in listOf("ORDER_PUBLISHED", "ORDER_EXPIRED"))
        assertTrue(waitUntil { home.navigationController.currentDestination?.id == R.id.homeFragment })
    }

    @Test
    fun theCustomerIsDialledAndCalledThroughTheGateway() {
        val host = openArrivedDropoff()
        // The call button loads the recipient's phone and opens the dialer with it.
        click((step(host) as BatchPreDropoffFragment).binding.btnCall)
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below reads the
        // same dial intent.
        assertTrue(waitUntil { shadowOf(Screens.app).peekNextStartedActivity()?.action == Intent.ACTION_DIAL })
        assertEquals("tel:+12125550177", shadowOf(Screens.app).nextStartedActivity.data.toString())
        // The menu's call asks the gateway to ring both phones.
        click((step(host) as BatchPreDropoffFragment).binding.btnIssues)
        click(dialogButton(home.getString(R.string.btn_call_client)))
        // The server counts gateway calls on the order; one is expected after the menu's call.
        assertTrue(waitUntil { OrderScreens.order(server, "TZ-1211").get("customer_calls")?.asInt == 1 })
    }

    @Test
    fun deliveryOfTheBatchIsRequestedFromItsDetails() {
        assertTrue(waitUntil { view(R.id.btn_active_orders) != null })
        click(view(R.id.btn_active_orders))
        clickBatchRow("B-2106")
        val host = batchHost()
        assertTrue(waitUntil { step(host) is BatchDetailsFragment && view(R.id.btn_request_delivery) != null })
        // Before delivery is allowed, the details offer only the request button, not Continue.
        assertTrue(view(R.id.btn_continue) == null)
        click(view(R.id.btn_request_delivery))
        click(OrderScreens.waitForDialog(R.id.btn_positive_action)?.findViewById(R.id.btn_positive_action))

        assertTrue(Screens.describe(home), waitUntil { listOf("TZ-1213", "TZ-1214").all { OrderScreens.order(server, it).get("delivery_allowed").asBoolean } })
        // single() also fails unless the request was sent exactly once; its order_id carries the
        // batch id B-2106.
        val request = server.calls().single { it.path() == "multipleorders/allow_delivery" }.params()
        assertEquals("B-2106", request.get("order_id").asString)
        // The details now let the driver go on to the pickup.
        assertTrue(Screens.describe(home), waitUntil { view(R.id.btn_continue) != null && view(R.id.btn_request_delivery) == null })
    }

    @Test
    fun unbatchPushShowsTheRemovedDropoffUntilAcknowledged() {
        // itemId joins the two order ids with "|||"; a multipleorders/order request is then
        // expected for each of them.
        Pushes.open(mapOf("notificationType" to "NOTIFICATION_ORDER_UNBATCH", "itemId" to "TZ-1215|||TZ-1216"), "Your batch changed")
        OrderScreens.deliverStartedIntent()
        assertTrue(waitUntil { home.navigationController.currentDestination?.id == R.id.batchUpdatedFragment })
        assertTrue(waitUntil { server.calls().filter { it.path() == "multipleorders/order" }.map { it.params().get("order_id").asString }.containsAll(listOf("TZ-1215", "TZ-1216")) })
        // The canceled order's dropoff is shown as removed, the other one as before.
        assertTrue(Screens.describe(home), waitUntil {
            val rows = listRows().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }
            // Three rows in all, of which only TZ-1216's uses the removed-point layout.
            rows.size == 3 && rows.filterIsInstance<ItemBatchMinimalRemovedPointBinding>().map { it.item?.orderId } == listOf("TZ-1216")
        })
        click(view(R.id.btn_acknowledge))
        assertTrue(waitUntil { home.navigationController.currentDestination?.id == R.id.activeOrdersListFragment })
    }

    @Test
    fun coldChainReturnIsAcknowledged() {
        Pushes.open(mapOf("notificationType" to "RETURN_COLD_CHAIN", "itemId" to "TZ-1217|||TZ-1218"), "Cold-chain return")
        OrderScreens.deliverStartedIntent()
        assertTrue(waitUntil { home.navigationController.currentDestination?.id == R.id.coldChainReturnFragment })
        // Where the return goes: the return order's dropoff.
        assertTrue(waitUntil { dialogText(home.getString(R.string.cold_chain_info, "TZ-1217", "TZ-1218", "Gramercy Market, 300 3rd Ave, New York, NY")) != null })
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_acknowledge))

        assertTrue(waitUntil { OrderScreens.order(server, "TZ-1217").get("return_acknowledged")?.asBoolean == true })
        assertTrue(waitUntil { home.navigationController.currentDestination?.id == R.id.activeOrdersListFragment })
    }

    // ---- the app under test ----

    private fun openBatch(batchId: String, vararg orderIds: String): BatchHostFragment {
        OrderScreens.open(home, R.id.action_homeFragment_to_batchDetailsFragment, bundleOf("batchId" to batchId, "orderIds" to arrayOf(*orderIds)))
        assertTrue(waitUntil { "order/get_batch_mileage" in paths() })
        return batchHost()
    }

    /** B-2105, picked up, at its first dropoff (TZ-1211), arrived. */
    private fun openArrivedDropoff(): BatchHostFragment {
        val host = openBatch("B-2105", "TZ-1211", "TZ-1212")
        // Only a resumed pre-dropoff step counts; idle then lets its start-up work finish before
        // the test acts on it.
        assertTrue(waitUntil { (step(host) as? BatchPreDropoffFragment)?.isResumed == true })
        Screens.idle()
        return host
    }

    private fun batchHost(): BatchHostFragment =
        home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<BatchHostFragment>().single()

    private fun step(host: BatchHostFragment): Fragment? = host.childFragmentManager.findFragmentById(R.id.fragment_container)

    private fun paths() = server.calls().map { it.path() }

    private fun view(id: Int): View? = Screens.allViews(home.window.decorView).lastOrNull { it.id == id && it.isShown }

    /**
     * Searches only under the host's view and returns the first exact match.
     */
    private fun text(host: BatchHostFragment, text: String): TextView? =
        Screens.allViews(host.requireView()).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /**
     * Null when no dialog is found or it has no window yet.
     */
    private fun dialogText(text: String): TextView? = OrderScreens.dialog()?.window?.decorView?.let { root ->
        Screens.allViews(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
    }

    /** Clicks the list row that shows the view. */
    private fun clickRow(view: View) {
        var row: View = view
        // Climbs the parents to the first view with a click listener; it fails on the cast if none
        // is found inside the view tree.
        while (!row.hasOnClickListeners()) row = row.parent as View
        click(row)
    }

    /** The rows of the list now shown, all of them laid out. */
    private fun listRows(): List<View> {
        // Returns no rows when no RecyclerView is on show; otherwise it lays out the first list on
        // show at 1080 wide and up to 8000 tall.
        val list = Screens.allViews(home.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.isShown } ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map(list::getChildAt)
    }

    /** Clicks the row of the list now shown whose item is the batch, once the list has it. */
    private fun clickBatchRow(batchId: String) {
        var row: View? = null
        assertTrue(Screens.describe(home), waitUntil {
            // Only active-batch rows are matched; any other row never matches here.
            row = listRows().firstOrNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemActiveBatchBinding)?.item?.batch?.id == batchId }
            row != null
        })
        click(row)
    }

    private fun points(orderId: String) = OrderScreens.order(server, orderId).getAsJsonArray("points").map { it.asJsonObject }

    /**
     * first() throws when the order has no point of that type, which fails the calling check.
     */
    private fun pickup(orderId: String) = points(orderId).first { it.get("type").asString == "pickup" }

    private fun dropoff(orderId: String) = points(orderId).first { it.get("type").asString == "dropoff" }
}
