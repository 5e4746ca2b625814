/*
 * Drives the batch delivery flow across screens. It covers accepting an available batch,
 * confirming pickups one order at a time and all at once, the dropoff checklist with photos, going
 * back between steps, the batch receipt and refusing an underage ID. Each test signs a driver in
 * through openHome, which stores the server's session, places the device at given coordinates and
 * builds MainActivity. Screens are found by walking the view tree (view, text, batchRow) or the
 * BatchHostFragment's fragment_container (step). Results are checked against the requests the
 * server recorded and against its stored order state, read through points.
 */
package com.talrozo.driver.batches

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.microblink.entities.recognizers.blinkbarcode.usdl.UsdlKeys
import com.microblink.entities.recognizers.blinkbarcode.usdl.UsdlRecognizer
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talrozo.driver.databinding.ItemActiveBatchBinding
import com.talrozo.driver.databinding.ItemAvailableBatchBinding
import com.talrozo.driver.R
import com.talrozo.driver.injector
import com.talrozo.driver.services.KEY_USER_EMAIL
import com.talrozo.driver.services.KEY_USER_ID
import com.talrozo.driver.services.KEY_USER_TOKEN
import com.talrozo.driver.start.Screens
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.MainActivity
import com.talrozo.driver.ui.orders.batches.BatchDetailsFragment
import com.talrozo.driver.ui.orders.batches.BatchHostFragment
import com.talrozo.driver.ui.orders.batches.BatchPickupFragment
import com.talrozo.driver.ui.orders.batches.BatchPreArrivalFragment
import com.talrozo.driver.ui.orders.batches.dropoff.BatchDropoffChecklistFragment
import com.talrozo.driver.ui.orders.batches.dropoff.BatchDropoffPreArrivalFragment
import com.talrozo.driver.ui.orders.batches.dropoff.BatchDropoffVerifyFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * The batch flow's jobs through the real App, MainActivity and the batch screens, against the
 * replacement server in this process, for a driver whose session is stored.
 */
@RunWith(RobolectricTestRunner::class)
class BatchFlowTest {

    private lateinit var server: ReplacementServer
    /**
     * Assigned in openHome, so every test must call openHome before home is read and before
     * stopServer tears the activity down.
     */
    private lateinit var screen: ActivityController<MainActivity>
    /**
     * Read through the controller on each access, so it returns the activity the controller holds
     * at that moment.
     */
    private val home: MainActivity get() = screen.get()

    @Before
    fun startServer() {
        server = Screens.startServer()
        // The server is handed to the app later, in openHome, just before the session is stored.
        Screens.startProviders()
    }

    @After
    fun stopServer() {
        // The app is closed first, so that nothing of it keeps calling the stopped server.
        screen.pause().stop().destroy()
        // Runs any work the teardown left queued before the server stops.
        Screens.idle()
        server.stop()
    }

    @Test
    fun acceptingABatchAssignsAllItsOrders() {
        openHome("alex.rivera@example.com", 40.7376, -74.0010)
        view(R.id.btn_available_orders)!!.performClick()
        clickBatchRow("B-2001")
        // Accept is awaited together with the mileage request, so the click below never runs
        // before the batch details have loaded.
        assertTrue(Screens.waitUntil { "order/get_batch_mileage" in paths() && text("Accept") != null })

        text("Accept")!!.performClick()
        // Confirms the dialog that Accept opens; the bid request and the return to home are
        // awaited after this.
        clickDialogButton(R.id.btn_positive_action)
        assertTrue(Screens.waitUntil { "order/bid" in paths() && home.navigationController.currentDestination?.id == R.id.homeFragment })
        // Both orders of B-2001 must now be active on the server and held by driver 1001.
        for (id in listOf("TZ-1003", "TZ-1004")) {
            assertEquals("ORDER_ACTIVE", server.orderState(id).get("order_status").asString)
            assertEquals(1001, server.orderState(id).get("driver_id").asInt)
        }
    }

    @Test
    fun availableBatchShowsItsPickupTimeOnce() {
        openHome("alex.rivera@example.com", 40.7376, -74.0010)
        view(R.id.btn_available_orders)!!.performClick()
        // B-2001 is picked up in 40 minutes: neither ASAP nor overdue.
        val times = Screens.allViews(batchRow("B-2001")).filterIsInstance<TextView>()
            .filter { it.isShown && it.text.matches(Regex("in \\d+m")) }
        assertEquals(1, times.size)
    }

    @Test
    fun pickupConfirmsEachOrderOfTheBatch() {
        openHome("priya.nair@example.com", 40.7375, -73.9901)
        assertTrue(Screens.waitUntil { view(R.id.btn_active_orders) != null })
        view(R.id.btn_active_orders)!!.performClick()
        clickBatchRow("B-2101")
        assertTrue(Screens.waitUntil { "order/get_batch_mileage" in paths() })
        // single() fails the test if the nav host holds no BatchHostFragment or more than one.
        val host = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<BatchHostFragment>().single()
        // The batch details first, then the way to the pickup.
        continueToThePickup(host)

        for ((index, order) in listOf("TZ-1201", "TZ-1202").withIndex()) {
            // The nth TextView reading exactly "Confirm packages" in the step's view tree is used
            // for the nth order, so TZ-1201 takes the first and TZ-1202 the second.
            val confirm = step(host)!!.requireView().findViewWithText("Confirm packages", index)
            confirm.performClick()
            clickDialogButton(R.id.btn_positive_action)
            // The server must mark this order's pickup point checked before the next order is
            // confirmed.
            assertTrue(Screens.waitUntil { pickupChecked(order) })
        }
        assertTrue(Screens.waitUntil { step(host) is BatchDropoffPreArrivalFragment })
        // Exactly one arrival request is expected for the whole pickup, not one per order.
        assertTrue(server.calls().filter { it.path() == "multipleorders/arrived_at_point" }.size == 1)
    }

    @Test
    fun dropoffChecklistWithPhotosCompletesTheStop() {
        openHome("priya.nair@example.com", 40.7339, -73.9937)
        val host = openBatch("B-2102", "TZ-1203", "TZ-1204")
        // The first dropoff is arrived: its screen, then the checklist.
        assertTrue(Screens.waitUntil { step(host) != null && view(R.id.btn_continue)?.isShown == true })
        view(R.id.btn_continue)!!.performClick()
        assertTrue(Screens.waitUntil { step(host) is BatchDropoffChecklistFragment })
        val checklist = step(host) as BatchDropoffChecklistFragment
        // Each checklist row is clicked in turn; the photos are then supplied by calling
        // onActivityResult directly, rather than through a camera app.
        for (row in listOf(R.id.btn_confirm_address, R.id.btn_verify_customer, R.id.btn_check_packages, R.id.btn_instructions, R.id.btn_leave_items)) {
            checklist.requireView().findViewById<View>(row).performClick()
        }
        // Each result carries a file: URI for a JPEG that photo writes to the app's files
        // directory.
        checklist.onActivityResult(145, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo("delivery.jpg"))))
        checklist.onActivityResult(146, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo("building.jpg"))))
        Screens.idle()
        // Where the items were left stays unchecked until the driver chooses it.
        val location = checklist.binding.btnChooseLocation
        assertEquals(View.INVISIBLE, Screens.allViews(location.root).filterIsInstance<ImageView>().first().visibility)
        val spinner = location.spinnerLocations
        // Finds the adapter position whose item reads Porch; first() throws if no entry has that
        // text, which fails the test.
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == "Porch" })
        Screens.idle()
        checklist.requireView().findViewById<View>(R.id.btn_continue).performClick()

        assertTrue(Screens.waitUntil { dropoffChecked("TZ-1203") })
        // The first request to the fulfillment GraphQL endpoint is searched as text for the
        // savePod operation and, below, for the chosen Porch location.
        val pod = server.calls().first { it.path().endsWith("order_fulfillment/graphql") }
        assertTrue(pod.params().toString(), pod.params().toString().contains("savePod"))
        // Whichever of the two paths the app used for this stop, its last such request must carry
        // pod_assets_id 1.
        val check = server.calls().last { it.path() == "multipleorders/check" || it.path() == "order/delivered" }
        assertEquals("1", check.params().get("pod_assets_id").asString)
        assertTrue(pod.params().toString(), pod.params().toString().contains("Porch"))
    }

    @Test
    fun backFromTheWayToThePickupShowsTheBatchDetailsAgain() {
        openHome("priya.nair@example.com", 40.7375, -73.9901)
        val host = openBatch("B-2101", "TZ-1201", "TZ-1202")
        assertTrue(Screens.waitUntil { step(host) is BatchDetailsFragment && view(R.id.btn_continue)?.isShown == true })
        view(R.id.btn_continue)!!.performClick()
        assertTrue(Screens.waitUntil { step(host) is BatchPreArrivalFragment })
        // Back from the pre-arrival step must bring the details back inside the same batch host
        // rather than leave the batch.
        home.onBackPressed()
        Screens.idle()
        // describe(home) is the failure message, so a failing run shows the state of the screen.
        assertTrue(Screens.describe(home), Screens.waitUntil { step(host) is BatchDetailsFragment && view(R.id.btn_continue)?.isShown == true })
    }

    @Test
    fun confirmingTheWholePickupChecksOrdersWithoutPackages() {
        openHome("priya.nair@example.com", 40.7375, -73.9901)
        val host = openBatch("B-2101", "TZ-1201", "TZ-1202")
        continueToThePickup(host)
        // Continue confirms every order's pickup at once ("Yes, all picked up"); these pickups list no packages.
        (step(host) as BatchPickupFragment).binding.btnContinue.performClick()
        clickDialogButton(R.id.btn_positive_action)
        assertTrue(Screens.waitUntil { pickupChecked("TZ-1201") && pickupChecked("TZ-1202") })
        for (order in listOf("TZ-1201", "TZ-1202")) {
            // No point of either order may carry a failure entry; the point list is printed if one
            // does.
            assertTrue(points(order).toString(), points(order).none { it.has("failure") })
        }
    }

    @Test
    fun batchReceiptShowsThePayout() {
        openHome("priya.nair@example.com", 40.7397, -73.9930)
        // The delivered batch is one row of the balance history, which opens the batch's receipt.
        home.findViewById<View>(R.id.btn_orders_payments).performClick()
        assertTrue(Screens.describe(home), Screens.waitUntil { text("B-2100") != null })
        var row: View = text("B-2100")!!
        // Climbs from the matched text to the view directly under the RecyclerView, which is the
        // row that takes the click; a text outside any list would fail on the cast once the climb
        // leaves the view tree.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        assertTrue(Screens.describe(home), Screens.waitUntil {
            home.navigationController.currentDestination?.id == R.id.batchReceiptFragment && text("Batch of 2 stops") != null && text("TZ-1207") != null })
        // 7.00 + 8.50 base pay and 3.00 + 1.50 in tips.
        assertTrue(Screens.describe(home), Screens.findText(home, "20.00") != null)
        assertTrue(Screens.describe(home), Screens.findText(home, home.getString(R.string.order_status_delivered)) != null)
        // The receipt must have been requested with B-2100 as its batch_id.
        assertTrue(server.calls().any { it.path() == "multipleorders/receipt" && it.params().get("batch_id").asString == "B-2100" })
    }

    @Test
    fun anUnderageIdIsRefusedAndReportedAsAFailedAttempt() {
        openHome("priya.nair@example.com", 40.7360, -74.0034)
        val host = openBatch("B-2103", "TZ-1205", "TZ-1206")
        assertTrue(Screens.waitUntil { step(host) != null && view(R.id.btn_continue)?.isShown == true })
        view(R.id.btn_continue)!!.performClick()
        assertTrue(Screens.waitUntil { step(host) is BatchDropoffChecklistFragment })
        step(host)!!.requireView().findViewById<View>(R.id.btn_verify_customer).performClick()
        assertTrue(Screens.waitUntil { step(host) is BatchDropoffVerifyFragment })
        val verify = step(host) as BatchDropoffVerifyFragment
        // Camera access is granted before the scan is started from the verify step.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)

        // Scan an ID: a driver licence, then the verify dialog asks the scanner for it.
        verify.requireView().findViewById<View>(R.id.btn_continue).performClick()
        // Three dialogs in a row: choose to scan an ID, continue, then pick the driver licence as
        // the document type.
        clickDialogButton(R.id.btn_scan_id)
        clickDialogButton(R.id.btn_continue)
        clickDialogButton(R.id.btn_driver_license)
        // The BlinkID stand-in's result, as the scanner hands it over: a recipient aged 19.
        val dates = DateTimeFormatter.ofPattern("MMddyyyy")
        // The result is placed on the view model directly, and notifyChangeIdScan signals it,
        // instead of running a scanner.
        verify.viewModel.activePointData.idScanResultPrimitive = UsdlRecognizer(UsdlRecognizer.Result(mapOf(
            UsdlKeys.CustomerFirstName to "SOFIA", UsdlKeys.CustomerFamilyName to "ROSSI", UsdlKeys.CustomerIdNumber to "S1234567",
            UsdlKeys.DateOfBirth to LocalDate.now().minusYears(19).format(dates),
            UsdlKeys.DocumentExpirationDate to LocalDate.now().plusYears(3).format(dates)), "@ANSI 636001"))
        verify.viewModel.notifyChangeIdScan()

        // The underage recipient makes the app report an issue with the reason underage before the
        // failed attempt below.
        assertTrue(Screens.waitUntil { "order/issue" in paths() })
        val issue = server.calls().first { it.path() == "order/issue" }.params()
        assertEquals("underage", issue.get("reason").asString)
        // The failed attempt, with the expired-or-no-ID reason.
        clickDialogButton(R.id.btn_positive_action)
        // Any recorded request counts if it carries failed_attempt 1, whatever its path.
        assertTrue(Screens.waitUntil { server.calls().any { it.params().has("failed_attempt") && it.params().get("failed_attempt").asString == "1" } })
        val failed = server.calls().last { it.params().has("failed_attempt") }.params()
        assertEquals("19", failed.get("failed_attempt_reason_id").asString)
        // first() throws if TZ-1205 has no dropoff point; the wait ends once the server stores a
        // failure on it.
        assertTrue(Screens.waitUntil { points("TZ-1205").first { it.get("type").asString == "dropoff" }.has("failure") })
    }

    // ---- the app under test ----

    private fun openHome(email: String, lat: Double, lng: Double) {
        // Made the app's server before the session is stored and the activity is built.
        Screens.useServer(server)
        val storage = Screens.app.injector.get<UserDataStorage>()
        val session = server.logIn(email)
        storage[KEY_USER_TOKEN] = session.token()
        storage[KEY_USER_EMAIL] = session.email()
        storage[KEY_USER_ID] = session.accountId()
        // The device is at the given place; the app reads it from the location service.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A GPS fix at the given coordinates with 5 m accuracy, stamped with the current time.
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            accuracy = 5f
            time = System.currentTimeMillis()
        }
        val locations = shadowOf(Screens.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // The last known location answers reads made at start-up; simulateLocation below then
        // sends the same fix to listeners that exist once the activity is running.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        // setup() creates, starts and resumes the activity and makes it visible.
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waiting for the first active-orders request means home is already talking to the server
        // before the location update arrives.
        assertTrue(Screens.waitUntil { "order/actives" in paths() })
        locations.simulateLocation(location)
        Screens.idle()
    }

    private fun navigate(action: Int, batchId: String, vararg orderIds: String) {
        // Opens the batch screen directly with the arguments its destination reads, skipping the
        // order lists.
        home.navigationController.navigate(action, bundleOf("batchId" to batchId, "orderIds" to arrayOf(*orderIds)))
        Screens.idle()
    }

    /**
     * From the batch details, continues to the way to the pickup, refreshes and continues to the pickup.
     */
    private fun continueToThePickup(host: BatchHostFragment) {
        // Only the first click waits for its button; the later ones rely on idle having shown the
        // next button, and view(...)!! fails the test if it has not.
        assertTrue(Screens.waitUntil { view(R.id.btn_continue)?.isShown == true })
        view(R.id.btn_continue)!!.performClick()
        Screens.idle()
        view(R.id.btn_refresh)!!.performClick()
        Screens.idle()
        view(R.id.btn_continue)!!.performClick()
        assertTrue(Screens.waitUntil { step(host) is BatchPickupFragment })
    }

    private fun openBatch(batchId: String, vararg orderIds: String): BatchHostFragment {
        navigate(R.id.action_homeFragment_to_batchDetailsFragment, batchId, *orderIds)
        // The batch screen has loaded its data once the mileage request appears.
        assertTrue(Screens.waitUntil { "order/get_batch_mileage" in paths() })
        return home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<BatchHostFragment>().single()
    }

    /**
     * Clicks the row of the list now shown whose item is the batch, once the list has it.
     */
    private fun clickBatchRow(batchId: String) {
        batchRow(batchId).performClick()
        Screens.idle()
    }

    /**
     * The row of the list now shown whose item is the batch, once the list has it.
     */
    private fun batchRow(batchId: String): View {
        var row: View? = null
        assertTrue(Screens.describe(home), Screens.waitUntil {
            // The first RecyclerView on show is used, so one visible list at a time is assumed.
            val list = Screens.allViews(home.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.isShown }
            // The list is measured and laid out at 1080 wide and up to 4000 tall inside the wait,
            // so its rows exist as children to inspect.
            list?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list?.layout(0, 0, 1080, 4000)
            row = list?.let { (0 until it.childCount).map(it::getChildAt) }?.firstOrNull {
                // Rows are matched through their data binding: available and active batch rows
                // both expose item.batch.id, and any other row never matches.
                when (val binding = DataBindingUtil.getBinding<ViewDataBinding>(it)) {
                    is ItemAvailableBatchBinding -> binding.item?.batch?.id == batchId
                    is ItemActiveBatchBinding -> binding.item?.batch?.id == batchId
                    else -> false
                }
            }
            row != null
        })
        // The assertion above fails unless the wait ended with row set, so the !! holds here.
        return row!!
    }

    /**
     * The current step of the batch flow is whatever sits in the host's fragment_container; it is
     * null until the host adds one.
     */
    private fun step(host: BatchHostFragment): Fragment? = host.childFragmentManager.findFragmentById(R.id.fragment_container)

    private fun paths() = server.calls().map { it.path() }

    /**
     * Only shown views count; of several with the id, the last one Screens.allViews returns is
     * used.
     */
    private fun view(id: Int): View? = Screens.allViews(home.window.decorView).lastOrNull { it.id == id && it.isShown }

    private fun text(text: String): TextView? = Screens.findText(home, text)

    /**
     * Throws if fewer than index + 1 TextViews have exactly that text.
     */
    private fun View.findViewWithText(text: String, index: Int): View =
        Screens.allViews(this).filterIsInstance<TextView>().filter { it.text.toString() == text }[index]

    /**
     * Clicks a button of the dialog shown last, once it shows.
     */
    private fun clickDialogButton(id: Int) {
        // The latest dialog must be showing and already hold the button, since it may still be an
        // earlier dialog.
        assertTrue(Screens.waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true })
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        Screens.idle()
    }

    /**
     * Read again from the server on each call, so waits built on it see state changes.
     */
    private fun points(orderId: String) = server.orderState(orderId).getAsJsonArray("points").map { it.asJsonObject }

    /**
     * first() throws when the order has no pickup point; a missing checked field counts as not
     * checked.
     */
    private fun pickupChecked(orderId: String) = points(orderId).first { it.get("type").asString == "pickup" }.let {
        it.has("checked") && it.get("checked").asInt == 1
    }

    private fun dropoffChecked(orderId: String) = points(orderId).first { it.get("type").asString == "dropoff" }.let {
        it.has("checked") && it.get("checked").asInt == 1
    }

    /**
     * A photo as the camera leaves it, in the app's files.
     */
    private fun photo(name: String): File {
        // Written under filesDir, so the checklist can read it through a file: URI.
        val file = File(Screens.app.filesDir, name)
        // A 64 by 48 bitmap compressed to JPEG at quality 80 gives a small image file that can be
        // decoded.
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return file
    }
}
