/*
 * Runs each single-order job of the driver app end to end under Robolectric: each test starts the
 * replacement server, opens the real home through OrderScreens, acts on views, dialogs, pushes,
 * alarms or notifications, then reads the order and its points back from the server to check what
 * the app sent. OrderScreens supplies the navigation, clicking, waiting and server lookups;
 * Screens supplies the app, idling and view walking. Every test waits with waitUntil or
 * waitForStep rather than assuming a screen is already there, because loading and navigation
 * finish asynchronously. Private helpers at the end build the touch strokes, photo file and
 * licence-scan path that some tests share.
 */
package com.talrozo.driver.orders

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.scandit.datacapture.barcode.capture.BarcodeCapture
import com.scandit.datacapture.barcode.capture.BarcodeCaptureSession
import com.scandit.datacapture.barcode.capture.BarcodeCaptureSettings
import com.scandit.datacapture.barcode.data.Barcode
import com.scandit.datacapture.core.data.FrameData
import com.microblink.entities.recognizers.blinkbarcode.usdl.UsdlKeys
import com.microblink.entities.recognizers.blinkbarcode.usdl.UsdlRecognizer
import com.onesignal.Pushes
import com.talrozo.driver.R
import com.talrozo.driver.receivers.UpcomingOrderReceiver
import com.talrozo.driver.orders.OrderScreens.click
import com.talrozo.driver.orders.OrderScreens.dialogButton
import com.talrozo.driver.orders.OrderScreens.moveTo
import com.talrozo.driver.orders.OrderScreens.point
import com.talrozo.driver.orders.OrderScreens.step
import com.talrozo.driver.orders.OrderScreens.waitForDialog
import com.talrozo.driver.orders.OrderScreens.waitForStep
import com.talrozo.driver.start.Screens
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.HomeFragment
import com.talrozo.driver.ui.MainActivity
import com.talrozo.driver.ui.orders.AvailableOrderDetailsFragment
import com.talrozo.driver.ui.orders.OrderDetailsFragment
import com.talrozo.driver.ui.orders.OrderPreArrivalFragment
import com.talrozo.driver.ui.orders.ScanPackage
import com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment
import com.talrozo.driver.ui.orders.dropoff.OrderDropoffPreArrivalFragment
import com.talrozo.driver.ui.orders.dropoff.OrderDropoffVerifyFragment
import com.talrozo.driver.ui.orders.dropoff.OrderPhotoConfirmationFragment
import com.talrozo.driver.ui.orders.dropoff.OrderPreDropoffFragment
import com.talrozo.driver.ui.orders.dropoff.PhotoProofFragment
import com.talrozo.driver.ui.orders.lists.ActiveOrdersListFragment
import com.talrozo.driver.ui.orders.lists.AvailableOrdersListFragment
import com.talrozo.driver.ui.orders.lists.DedicatedOrderWidgetItemViewModel
import com.talrozo.driver.ui.orders.lists.DedicatedOrdersListFragment
import com.talrozo.driver.ui.orders.lists.OrderItemViewModel
import com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * The single-order jobs through the real app (App, MainActivity, the order screens) against the
 * replacement server in this process, as driver jordan.diaz.
 */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    /**
     * Set fresh before each test, so no server state such as accepted bids or failed attempts
     * carries over from one test into the next.
     */
    private lateinit var server: ReplacementServer

    /**
     * Each test gets its own server; the home opened later is logged in against this instance.
     */
    @Before
    fun startServer() {
        server = Screens.startServer()
    }

    @After
    fun stopServer() {
        // The order screens are closed before the server stops, so that no request the app still
        // has pending is left aimed at a stopped server.
        OrderScreens.close()
        server.stop()
    }

    /**
     * What a failed wait saw: the screen, the requests the server got and the latest dialog's texts.
     */
    @Test
    fun acceptsAnAvailableOrderFromItsDetails() {
        // Opens the logged-in home against this server and returns the activity that the later
        // clicks and waits use.
        val home = OrderScreens.home(server)
        // Sets the device position that the app later sends as its bid coordinates, which the
        // assertion on bid_coords below compares against.
        moveTo("40.7449,-73.9968")
        click(home.findViewById(R.id.btn_available_orders))
        val list = OrderScreens.current(home) as AvailableOrdersListFragment
        val recycler = list.binding.recycler
        // The list fills asynchronously, so this waits until the adapter reports at least one
        // item; a missing adapter counts as zero.
        assertTrue(OrderScreens.waitUntil { recycler.adapter?.itemCount ?: 0 > 0 })
        // Gives the recycler an explicit measure and layout at a fixed 1080-pixel width and up to
        // 4000 pixels of height, so it attaches child views for its rows before they are searched.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, 4000)
        // Maps each attached child back to its adapter position and picks the row whose item is
        // order TZ-1002; the safe cast skips items that are not order rows, and first throws if no
        // such row is attached.
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { (list.viewModel.displayedAvailableOrders[recycler.getChildAdapterPosition(it)] as? OrderItemViewModel)?.order?.id == "TZ-1002" }
        click(row)

        val details = OrderScreens.current(home) as AvailableOrderDetailsFragment
        assertTrue(OrderScreens.waitUntil { details.viewModel.order?.orderId == "TZ-1002" })
        click(details.binding.btnAcceptOrder)
        // Accepting asks for confirmation first; the dialog's positive button sends the
        // acceptance.
        click(waitForDialog(R.id.btn_positive_action)!!.findViewById(R.id.btn_positive_action))

        // The return to home marks that the acceptance finished, so only then is the server's copy
        // of the order read.
        assertTrue(OrderScreens.waitUntil { home.navigationController.currentDestination?.id == R.id.homeFragment })
        val order = OrderScreens.order(server, "TZ-1002")
        assertEquals("ORDER_ACTIVE", order.get("order_status").asString)
        // The server records the accepting driver's id on the order, and the test expects the
        // logged-in driver's id here.
        assertEquals(1106, order.get("driver_id").asInt)
        assertEquals("40.7449,-73.9968", order.get("bid_coords").asString)
    }

    @Test
    fun acceptingAnOrderAnotherDriverTookSaysItIsNoLongerAvailable() {
        val home = OrderScreens.home(server)
        moveTo("40.7449,-73.9968")
        // Navigates straight to the details through the home graph's action, skipping the list
        // used in the previous test.
        OrderScreens.open(home, R.id.action_homeFragment_to_availableOrderDetailsFragment, bundleOf("orderId" to "TZ-1002"))
        val details = OrderScreens.current(home) as AvailableOrderDetailsFragment
        assertTrue(OrderScreens.waitUntil { details.viewModel.order?.orderId == "TZ-1002" })
        // Meanwhile another driver takes it, with their own bid.
        val bid = URL(server.restUrl + "order/bid").openConnection() as HttpURLConnection
        bid.requestMethod = "POST"
        bid.doOutput = true
        bid.setRequestProperty("Authorization", "Basic key")
        // The form body carries the second driver's session token from logIn, the order id and
        // that driver's own coordinates, which differ from the app's position.
        bid.outputStream.use { it.write("token=${server.logIn("sam.okafor@example.com").token()}&order_id=TZ-1002&coords=40.75,-73.99".toByteArray()) }
        // A 200 here proves the competing bid was accepted before the app tries its own.
        assertEquals(200, bid.responseCode)

        click(details.binding.btnAcceptOrder)
        click(waitForDialog(R.id.btn_positive_action)!!.findViewById(R.id.btn_positive_action))
        // The explain text serves as the failure message, so a timeout reports what the screen and
        // server showed; success is a dialog button carrying the taken-by-another-driver text.
        assertTrue(OrderScreens.explain(home, server), OrderScreens.waitUntil { dialogButton("This order was taken by another driver.") != null })
    }

    @Test
    fun onDemandOfferOfAPushIsDeclinedOrAccepted() {
        val home = OrderScreens.home(server)
        moveTo("40.7449,-73.9968")
        // The bid waits for the driver's position, which home starts tracking once the session is checked.
        assertTrue(OrderScreens.waitUntil(30_000) { home.viewModel.userLocation.test().values().isNotEmpty() })
        // An offer that is part of a batch, with zero batch orders and price; the next test sends
        // the same type with these keys absent.
        val offer = mapOf("notificationType" to "DRIVER_NEW_ON_DEMAND_ORDER", "itemId" to "TZ-1002",
            "batchOrdersCount" to "0", "batchTotalPrice" to "0")

        Pushes.open(offer, "New order nearby")
        // Follows each opened push, before the offer's dialog is awaited.
        OrderScreens.deliverStartedIntent()
        click(waitForDialog(R.id.btn_decline)!!.findViewById(R.id.btn_decline))
        // Declining only shows a toast; the next line checks that no bid reached the server.
        assertEquals(home.getString(R.string.on_demand_driver_search_declined), ShadowToast.getTextOfLatestToast())
        assertTrue(server.calls().none { it.path() == "order/bid" })

        Pushes.open(offer, "New order nearby")
        OrderScreens.deliverStartedIntent()
        val dialog = waitForDialog(R.id.btn_accept)!!
        assertEquals("City Pharmacy", dialog.findViewById<TextView>(R.id.txt_store).text.toString())
        // The whole remaining-time text must match the hours-and-minutes pattern, because matches
        // anchors at both ends.
        assertTrue(Regex("Due in \\d+h and \\d+m").matches(dialog.findViewById<TextView>(R.id.txt_remaining_time).text))
        click(dialog.findViewById(R.id.btn_accept))
        // Accepting the offer bids and then opens the order's details rather than returning home.
        assertTrue(OrderScreens.explain(home, server), OrderScreens.waitUntil { home.navigationController.currentDestination?.id == R.id.orderDetailsFragment })
        val order = OrderScreens.order(server, "TZ-1002")
        assertEquals("ORDER_ACTIVE", order.get("order_status").asString)
        // The bid carries the position set by moveTo above.
        assertEquals("40.7449,-73.9968", order.get("bid_coords").asString)
    }

    @Test
    fun onDemandOfferOfASingleOrderHasNoBatchCount() {
        OrderScreens.home(server)
        // The push of an order outside any batch carries no batch data.
        Pushes.open(mapOf("notificationType" to "DRIVER_NEW_ON_DEMAND_ORDER", "itemId" to "TZ-1002"), "New order nearby")
        OrderScreens.deliverStartedIntent()
        val dialog = waitForDialog(R.id.btn_accept)!!
        assertEquals("City Pharmacy", dialog.findViewById<TextView>(R.id.txt_store).text.toString())
        // Without batch keys in the push, the batch-number field is left empty rather than showing
        // a count.
        assertEquals("", dialog.findViewById<TextView>(R.id.txt_batch_num).text.toString())
    }

    @Test
    fun upcomingOrderReminderOffersToCancelTheOrder() {
        val home = OrderScreens.home(server)
        moveTo("40.7449,-73.9968")
        // TZ-1005 is accepted first, because accepting it is what schedules the reminder alarm
        // checked below.
        OrderScreens.open(home, R.id.action_homeFragment_to_availableOrderDetailsFragment, bundleOf("orderId" to "TZ-1005"))
        val details = OrderScreens.current(home) as AvailableOrderDetailsFragment
        assertTrue(OrderScreens.waitUntil { details.viewModel.order?.orderId == "TZ-1005" })
        click(details.binding.btnAcceptOrder)
        click(waitForDialog(R.id.btn_positive_action)!!.findViewById(R.id.btn_positive_action))
        assertTrue(OrderScreens.waitUntil { home.navigationController.currentDestination?.id == R.id.homeFragment })

        // The reminder rings an hour (the order's notify_unassign_before) before the pickup, three hours away.
        val alarms = shadowOf(home.getSystemService(AlarmManager::class.java))
        // Picks the one scheduled alarm whose pending intent targets UpcomingOrderReceiver; single
        // fails if there is none or more than one.
        val alarm = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == UpcomingOrderReceiver::class.java.name }
        // Pickup is three hours away and the reminder fires one hour before it, so the alarm lies
        // about 180 minus 60 = 120 minutes ahead; a 2-minute tolerance absorbs the time the test
        // itself has run.
        assertEquals(120.0, (alarm.triggerAtMs - System.currentTimeMillis()) / 60_000.0, 2.0)
        // Fires the alarm by sending its pending intent, and the idle that follows lets the
        // receiver run and post its notification.
        alarm.operation!!.send()
        Screens.idle()
        // The reminder is taken as the most recently posted notification.
        val notification = shadowOf(home.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals(home.getString(R.string.order_upcoming_notification), shadowOf(notification).contentText)

        // Tapped, it asks whether to cancel the order; confirmed, the order goes back to the pool.
        notification.contentIntent.send()
        OrderScreens.deliverStartedIntent()
        click(waitForDialog(R.id.btn_positive_action)!!.findViewById(R.id.btn_positive_action))
        // The unassign call is awaited before the order is read, since the status only changes
        // once the server handles it.
        assertTrue(OrderScreens.waitUntil { server.calls().any { it.path() == "multipleorders/unassign" } })
        assertEquals("ORDER_PUBLISHED", OrderScreens.order(server, "TZ-1005").get("order_status").asString)
    }

    @Test
    fun overdueOrderPushAsksToConfirmHeadingToPickup() {
        val home = OrderScreens.home(server)
        val overdue = mapOf("notificationType" to "SHOW_SECOND_CONFIRMATION_HEADING_TO_PICKUP", "itemId" to "TZ-1101")
        Pushes.open(overdue, "Are you on your way?")
        OrderScreens.deliverStartedIntent()
        // A push of this type opens a countdown dialog with a confirm button, whose title is
        // checked against the overdue string.
        val countdown = waitForDialog(R.id.btn_confirm)!!
        assertEquals(home.getString(R.string.order_overdue), countdown.findViewById<TextView>(R.id.et_title).text.toString())
        click(countdown.findViewById(R.id.btn_confirm))
        assertTrue(OrderScreens.waitUntil { server.calls().any { it.path() == "multipleorders/confirm_heading_to_pickup" } })
        // The last matching call is read, so an earlier call for another order could not satisfy
        // the check.
        assertEquals("TZ-1101", server.calls().last { it.path() == "multipleorders/confirm_heading_to_pickup" }.params().get("order_id").asString)

        // Asked again, and the order is cancelled while the driver has it open: leaving it closes the countdown too.
        Pushes.open(overdue, "Are you on your way?")
        OrderScreens.deliverStartedIntent()
        val again = waitForDialog(R.id.btn_confirm)!!
        // The order's details open while the second countdown is still showing.
        OrderScreens.open(home, R.id.action_homeFragment_to_orderDetailsFragment, bundleOf("orderId" to "TZ-1101"))
        assertTrue(OrderScreens.waitUntil { OrderScreens.orderHost(home)?.viewModel?.order?.orderId == "TZ-1101" })
        // This push arrives through receive rather than open, as a push delivered while the app
        // runs, with no tap on it.
        Pushes.receive(Screens.app, mapOf("notificationType" to "ORDER_CANCELED_BY_CLIENT", "itemId" to "TZ-1101"))
        // button1 is the positive button of a platform AlertDialog; confirming the cancellation
        // notice leaves the order.
        click(waitForDialog(android.R.id.button1)!!.findViewById(android.R.id.button1))
        assertTrue(OrderScreens.waitUntil { home.navigationController.currentDestination?.id == R.id.homeFragment })
        // Leaving the cancelled order also dismissed the countdown that was shown before it.
        assertTrue(!again.isShowing)
    }

    @Test
    fun dedicatedOrdersAreOfferedInTheirOwnList() {
        val home = OrderScreens.home(server)
        click(home.findViewById(R.id.btn_available_orders))
        val list = OrderScreens.current(home) as AvailableOrdersListFragment
        assertTrue(OrderScreens.waitUntil { list.viewModel.displayedAvailableOrders.isNotEmpty() })
        // The order dedicated to this driver is not among the others, but behind their first row.
        val offered = list.viewModel.displayedAvailableOrders
        assertTrue(offered.none { (it as? OrderItemViewModel)?.order?.id == "TZ-1009" })
        assertTrue(offered.first() is DedicatedOrderWidgetItemViewModel)
        // Calls the list's own click handler for position 0 directly, and the idle lets the
        // navigation it starts complete.
        list.onItemClicked(list.binding.recycler, offered.first(), 0)
        Screens.idle()

        val dedicated = OrderScreens.current(home) as DedicatedOrdersListFragment
        assertTrue(OrderScreens.waitUntil { dedicated.viewModel.dedicatedOrders.isNotEmpty() })
        // The dedicated list's title text is part of the expected result.
        assertEquals("Dedicated orders", dedicated.viewModel.dedicatedOrdersTitle)
        val order = dedicated.viewModel.dedicatedOrders.single() as OrderItemViewModel
        assertEquals("TZ-1009", order.order.id)
        dedicated.onItemClicked(dedicated.binding.recycler, order, 0)
        Screens.idle()
        val details = OrderScreens.current(home) as AvailableOrderDetailsFragment
        assertTrue(OrderScreens.waitUntil { details.viewModel.order?.orderId == "TZ-1009" })
    }

    @Test
    fun toolbarButtonsOpenTheMenuAndGoBackToTheList() {
        val home = OrderScreens.home(server)
        // Taps the navigation button of the home fragment's toolbar, which opens the side menu.
        click(navigationButton((OrderScreens.current(home) as HomeFragment).binding.toolbar))
        // Robolectric draws no frames: the drawer's slide moves on computeScroll, as on each frame.
        val drawer = home.binding.drawerLayout
        assertTrue(OrderScreens.waitUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) })
        // Chat is off for this driver: the menu shows no chat entry.
        assertEquals(View.GONE, home.findViewById<View>(R.id.fragment_menu).findViewById<View>(R.id.btn_chat).visibility)
        home.closeMenu()

        click(home.findViewById(R.id.btn_active_orders))
        val list = OrderScreens.current(home) as ActiveOrdersListFragment
        // Kept as a lambda so each call rereads the active orders, which arrive asynchronously and
        // are grouped, hence the flatten over the map's values.
        val row = { list.viewModel.activeOrders.values.flatten().firstOrNull { (it as? OrderItemViewModel)?.order?.id == "TZ-1101" } }
        assertTrue(OrderScreens.waitUntil { row() != null })
        // row() is non-null here because the wait just above succeeded.
        list.onItemClicked(list.binding.recycler, row(), 0)
        assertTrue(waitForStep(home, OrderDetailsFragment::class.java))
        // In the order host the toolbar's navigation button leads back to the active orders list,
        // where the order was opened from.
        click(navigationButton(OrderScreens.orderHost(home)!!.binding.toolbar))
        assertTrue(OrderScreens.waitUntil { home.navigationController.currentDestination?.id == R.id.activeOrdersListFragment })
    }

    @Test
    fun customerIsCalledFromTheStepsMenu() {
        val home = OrderScreens.home(server)
        OrderScreens.open(home, R.id.action_homeFragment_to_orderDetailsFragment, bundleOf("orderId" to "TZ-1101"))
        assertTrue(waitForStep(home, OrderDetailsFragment::class.java))
        // Continue on the details step moves to the pre-arrival step, where the issues menu offers
        // the call.
        click((step(home) as OrderDetailsFragment).binding.btnContinue)
        assertTrue(waitForStep(home, OrderPreArrivalFragment::class.java))

        click((step(home) as OrderPreArrivalFragment).binding.btnIssues)
        click(dialogButton(home.getString(R.string.btn_call_client)))
        // The server counts calls on the order, and customer_calls exists only once a call has
        // been recorded.
        assertTrue(OrderScreens.explain(home, server), OrderScreens.waitUntil { OrderScreens.order(server, "TZ-1101").has("customer_calls") })
        assertEquals(1, OrderScreens.order(server, "TZ-1101").get("customer_calls").asInt)
    }

    @Test
    fun picksUpAnOrderScanningItsPackage() {
        val home = OrderScreens.home(server)
        OrderScreens.open(home, R.id.action_homeFragment_to_orderDetailsFragment, bundleOf("orderId" to "TZ-1101"))
        assertTrue(waitForStep(home, OrderDetailsFragment::class.java))
        click((step(home) as OrderDetailsFragment).binding.btnContinue)

        assertTrue(waitForStep(home, OrderPreArrivalFragment::class.java))
        // Moves the device to the pickup position before continuing, and the server then records
        // arrived_sent on the point at index 0.
        moveTo("40.7447,-74.0016")
        click((step(home) as OrderPreArrivalFragment).binding.btnContinue)
        assertTrue(waitForStep(home, OrderPrePickupFragment::class.java))
        assertTrue(point(server, "TZ-1101", 0).get("arrived_sent").asBoolean)

        // The pickup's package: the scanner opens, and the code it reads goes to the app's own
        // capture listener (the scanner stand-in reads no camera frames).
        val pickup = step(home) as OrderPrePickupFragment
        click(pickup.binding.btnContinue)
        // The scanner is looked up among the order host's child fragments; single fails if it is
        // absent or shown twice.
        val scanner = OrderScreens.orderHost(home)!!.childFragmentManager.fragments.filterIsInstance<ScanPackage>().single()
        // Hands the listener a capture built with a null context, a session holding the one
        // barcode CF-6101-A and an empty frame, so the app handles the scan exactly as a real
        // read.
        scanner.onBarcodeScanned(BarcodeCapture.forDataCaptureContext(null, BarcodeCaptureSettings()),
            BarcodeCaptureSession(listOf(Barcode("CF-6101-A"))), object : FrameData {})
        // After the scan, a dialog asks the package's status; choosing valid and continuing closes
        // it.
        val status = waitForDialog(R.id.rbValid)!!
        click(status.findViewById(R.id.rbValid))
        click(status.findViewById(R.id.btn_continue))
        // Marked valid once the scanner's confirmation closes.
        assertTrue(OrderScreens.explain(home, server), OrderScreens.waitUntil { pickup.viewModel.activePointData.packageStates?.single()?.state == "2" })
        click(pickup.binding.btnContinue)

        assertTrue(OrderScreens.explain(home, server), waitForStep(home, OrderDropoffPreArrivalFragment::class.java))
        // The server stores scan status "2" for the first scanned package of point 0.
        assertEquals("2", point(server, "TZ-1101", 0).getAsJsonArray("package_scan_list")[0].asJsonObject.get("scan_status_id").asString)
        // Only point 0 is marked checked after the pickup; point 1 has no checked field yet.
        assertEquals(1, point(server, "TZ-1101", 0).get("checked").asInt)
        assertEquals(null, point(server, "TZ-1101", 1).get("checked"))
    }

    @Test
    fun dropsOffWithSignatureAndPhotoProof() {
        val home = OrderScreens.home(server)
        OrderScreens.open(home, R.id.action_homeFragment_to_orderDetailsFragment, bundleOf("orderId" to "TZ-1102"))
        // TZ-1102 opens directly at the dropoff pre-arrival step rather than at its details.
        assertTrue(waitForStep(home, OrderDropoffPreArrivalFragment::class.java))
        moveTo("40.7077,-74.0133")
        click((step(home) as OrderDropoffPreArrivalFragment).binding.btnContinue)
        assertTrue(waitForStep(home, OrderPreDropoffFragment::class.java))

        click((step(home) as OrderPreDropoffFragment).binding.btnContinue)
        assertTrue(waitForStep(home, OrderDropoffVerifyFragment::class.java))
        click((step(home) as OrderDropoffVerifyFragment).binding.btnContinue)
        // The verification dialog is found by its signature pad; it takes the recipient's name and
        // a signature before continue.
        val verify = waitForDialog(R.id.signature_pad)!!
        verify.findViewById<EditText>(R.id.et_full_name).setText("Omar Haddad")
        sign(verify.findViewById(R.id.signature_pad))
        click(verify.findViewById(R.id.btn_continue))

        assertTrue(waitForStep(home, OrderPhotoConfirmationFragment::class.java))
        val photoStep = step(home) as OrderPhotoConfirmationFragment
        click(photoStep.binding.btnConfirm)
        // Confirming the photo step starts an activity for a result; that started intent is read
        // back so a result can be answered to it.
        val picker = shadowOf(home).nextStartedActivityForResult
        // Returns RESULT_OK with a file Uri of the generated JPEG, as a picker would.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo())))
        assertTrue(OrderScreens.explain(home, server), waitForStep(home, PhotoProofFragment::class.java))
        val proof = step(home) as PhotoProofFragment
        proof.binding.etMessage.setText("Left with the concierge")
        click(proof.binding.btnContinue)

        assertTrue(OrderScreens.explain(home, server), OrderScreens.waitUntil { home.navigationController.currentDestination?.id == R.id.homeFragment })
        assertEquals("ORDER_DELIVERED", OrderScreens.order(server, "TZ-1102").get("order_status").asString)
        // The proof the server stored on point 1 holds the name, the byte counts of signature and
        // photo, and the note.
        val sent = point(server, "TZ-1102", 1).getAsJsonObject("proof")
        assertEquals("Omar Haddad", sent.get("recipient").asString)
        // Only byte counts above zero are checked, since the signature strokes and photo contents
        // vary.
        assertTrue(sent.get("signature_bytes").asInt > 0)
        assertTrue(sent.get("photo_bytes").asInt > 0)
        assertEquals("Left with the concierge", sent.get("photo_note").asString)
    }

    @Test
    fun failsAnOrderWithAReason() {
        val home = OrderScreens.home(server)
        OrderScreens.open(home, R.id.action_homeFragment_to_orderDetailsFragment, bundleOf("orderId" to "TZ-1104"))
        assertTrue(waitForStep(home, OrderPreDropoffFragment::class.java))
        val dropoff = step(home) as OrderPreDropoffFragment
        // The fail reasons load asynchronously; the issues menu is opened only once they are
        // present.
        assertTrue(OrderScreens.explain(home, server), OrderScreens.waitUntil { dropoff.viewModel.failReasons != null })

        click(dropoff.binding.btnIssues)
        click(dialogButton(home.getString(R.string.btn_order_fail)))
        val popup = OrderScreens.orderHost(home)!!.childFragmentManager.fragments.filterIsInstance<OrderFailPopupFragment>().single()
        // The popup holds one reason list; it gets the same explicit measure and layout as the
        // available list so its rows exist before the text search.
        val reasons = Screens.allViews(popup.requireView()).filterIsInstance<RecyclerView>().single()
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        reasons.layout(0, 0, 1080, 4000)
        // The reason is chosen by its visible text, and the confirmation that follows sends the
        // failure.
        click(Screens.allViews(reasons).first { it is TextView && it.text.toString() == "Recipient refused the delivery" })
        click(waitForDialog(R.id.btn_positive_action)!!.findViewById(R.id.btn_positive_action))

        assertTrue(OrderScreens.explain(home, server), OrderScreens.waitUntil { home.navigationController.currentDestination?.id == R.id.homeFragment })
        val order = OrderScreens.order(server, "TZ-1104")
        // A failure counts one failed attempt on the order, and the reason id is stored on point
        // 1.
        assertEquals(1, order.get("failed_attempt").asInt)
        assertEquals("17", point(server, "TZ-1104", 1).getAsJsonObject("failure").get("reason_id").asString)
    }

    @Test
    fun underageIdIsRefusedAndReportedAsFailedAttempt() {
        val home = OrderScreens.home(server)
        // Runs the shared path up to the licence scanner; the verification dialog must then be
        // showing.
        val verifyStep = scanDriversLicence(home, "TZ-1103")
        assertTrue(waitForDialog(R.id.signature_pad) != null)

        // The scanner's result (a US driver's licence of a 19-year-old), handed to the app as the
        // scanner hands it over.
        val dates = DateTimeFormatter.ofPattern("MMddyyyy")
        // A birth date exactly 19 years before today and an expiry 3 years ahead, so only the age
        // can lead to the refusal.
        verifyStep.viewModel.activePointData.idScanResultPrimitive = UsdlRecognizer(UsdlRecognizer.Result(mapOf(
            UsdlKeys.CustomerFirstName to "Lena", UsdlKeys.CustomerFamilyName to "Fischer", UsdlKeys.CustomerIdNumber to "F1234567",
            UsdlKeys.DateOfBirth to LocalDate.now().minusYears(19).format(dates),
            UsdlKeys.DocumentExpirationDate to LocalDate.now().plusYears(3).format(dates)), "@ANSI 636001"))
        // Tells the view model that a scan result is ready, which starts the app's check of the
        // stored result.
        verifyStep.viewModel.notifyChangeIdScan(true)

        // The refusal's confirmation reports the failed attempt, after which the app returns home.
        click(waitForDialog(R.id.btn_positive_action)!!.findViewById(R.id.btn_positive_action))
        assertTrue(OrderScreens.waitUntil { home.navigationController.currentDestination?.id == R.id.homeFragment })
        val order = OrderScreens.order(server, "TZ-1103")
        // The server records the first ID issue with reason underage, besides the failure stored
        // on point 1.
        assertEquals("underage", order.getAsJsonArray("id_issues")[0].asJsonObject.get("reason").asString)
        assertEquals("19", point(server, "TZ-1103", 1).getAsJsonObject("failure").get("reason_id").asString)
        assertEquals(1, order.get("failed_attempt").asInt)
    }

    @Test
    fun licenceWithoutReadableDatesIsTakenAsAFailedScan() {
        val home = OrderScreens.home(server)
        val verifyStep = scanDriversLicence(home, "TZ-1103")
        val verify = waitForDialog(R.id.signature_pad)!!

        // A licence whose date fields came back empty.
        verifyStep.viewModel.activePointData.idScanResultPrimitive = UsdlRecognizer(UsdlRecognizer.Result(mapOf(
            UsdlKeys.CustomerFirstName to "Lena", UsdlKeys.CustomerFamilyName to "Fischer", UsdlKeys.CustomerIdNumber to "F1234567",
            UsdlKeys.DateOfBirth to "", UsdlKeys.DocumentExpirationDate to ""), "@ANSI 636001"))
        verifyStep.viewModel.notifyChangeIdScan(true)
        // Idling lets the app handle the result before the dialog state is checked.
        Screens.idle()

        // The dialog closes as after a failed scan; the driver stays at the verification step.
        assertTrue(!verify.isShowing)
        assertTrue(waitForStep(home, OrderDropoffVerifyFragment::class.java))
        // No id_issues field on the order proves nothing was reported to the server.
        assertEquals(null, OrderScreens.order(server, "TZ-1103").get("id_issues"))
    }

    /**
     * The button that the toolbar adds for its navigation icon.
     */
    private fun navigationButton(toolbar: Toolbar): View =
        Screens.allViews(toolbar).filterIsInstance<ImageButton>().single { it.drawable === toolbar.navigationIcon }

    /**
     * Draws one stroke on the pad: down at (10, 10), ten moves 20 ms apart each adding 15 px
     * across and 8 px down to end at (160, 90), then up there at 240 ms, and idles so the pad
     * records it.
     */
    private fun sign(pad: SignaturePad) {
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        for (i in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 10f + i * 15, 10f + i * 8, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 160f, 90f, 0))
        Screens.idle()
    }

    /**
     * Writes a 64 by 48 dark-gray bitmap as a JPEG at quality 90 to a temp file, giving the picker
     * result a real, non-empty image.
     */
    private fun photo(): File {
        val file = File.createTempFile("proof", ".jpg")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /**
     * Opens the order's dropoff verification and chooses a driver's licence scan, as far as the
     * scanner; returns the verification step.
     */
    private fun scanDriversLicence(home: MainActivity, orderId: String): OrderDropoffVerifyFragment {
        // Opens the order and continues from the pre-dropoff step to the verification step,
        // keeping a reference to that step.
        OrderScreens.open(home, R.id.action_homeFragment_to_orderDetailsFragment, bundleOf("orderId" to orderId))
        assertTrue(waitForStep(home, OrderPreDropoffFragment::class.java))
        click((step(home) as OrderPreDropoffFragment).binding.btnContinue)
        assertTrue(waitForStep(home, OrderDropoffVerifyFragment::class.java))
        val verifyStep = step(home) as OrderDropoffVerifyFragment
        click(verifyStep.binding.btnContinue)
        // Inside the verification dialog chooses an ID scan, continues, then picks the driver's
        // licence type, which leads to the scanner.
        click(waitForDialog(R.id.btn_scan_id)!!.findViewById(R.id.btn_scan_id))
        click(OrderScreens.dialog()!!.findViewById(R.id.btn_continue))
        click(waitForDialog(R.id.btn_driver_license)!!.findViewById(R.id.btn_driver_license))
        return verifyStep
    }
}
