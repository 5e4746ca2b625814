/*
 * Drives the shift, working-schedule and working-area screens of the real app against a
 * ReplacementServer started for each test, under Robolectric on a tall screen. logIn points the
 * app at that server, stores a session for the seeded driver and starts MainActivity. Each test
 * then clicks views of that one activity and reads the server's stored job or driver record to
 * check what the app sent. Clicks are followed by a looper idle, and anything the server answers
 * is awaited with Screens.waitUntil. stopServer closes the activities before it stops the server.
 */
package com.talrozo.driver.shifts

import android.Manifest
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.location.Address
import android.location.Geocoder
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.Spinner
import com.talrozo.driver.services.GeocodingService
import java.util.Locale
import org.robolectric.shadows.ShadowTimePickerDialog
import org.robolectric.shadows.ShadowToast
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrozo.driver.R
import com.talrozo.driver.injector
import com.talrozo.driver.services.KEY_USER_EMAIL
import com.talrozo.driver.services.KEY_USER_ID
import com.talrozo.driver.services.KEY_USER_TOKEN
import com.talrozo.driver.start.Screens
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.MainActivity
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

/**
 * The shift jobs through the real App, MainActivity, home and the shift screens, against the
 * replacement server in this process, logged in as the seeded driver who has shifts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ShiftsTest {

    /**
     * A new server for each test, started on a free port and stopped in stopServer.
     */
    private lateinit var server: ReplacementServer
    /**
     * The one activity that every view lookup and navigation check below goes through.
     */
    private lateinit var home: MainActivity

    @Before
    fun logIn() {
        server = Screens.startServer()
        // This runs before MainActivity starts, so the network layer it builds reads the server's
        // URLs.
        Screens.useServer(server)
        val storage = Screens.app.injector.get<UserDataStorage>()
        // The server's session for the seeded driver. Its token, email and account id go under the
        // keys the app reads for the signed-in user, so no login screen is driven.
        val session = server.logIn("alex.rivera@example.com")
        storage[KEY_USER_TOKEN] = session.token()
        storage[KEY_USER_EMAIL] = session.email()
        storage[KEY_USER_ID] = session.accountId()
        home = Screens.start(MainActivity::class.java)
        // Home has asked the server for the user before any test clicks. waitUntil gives false
        // after its 10 s, and the assertion then fails.
        assertTrue(Screens.waitUntil { "user/get" in paths() })
    }

    @After
    fun stopServer() {
        // The activities are closed first, so their timers and waits end before the server they
        // call is gone.
        Screens.closeAll()
        server.stop()
    }

    /**
     * The paths of every request the server has received so far.
     */
    private fun paths() = server.calls().map { it.path() }

    /**
     * An unchecked generic lookup on home: a wrong T fails only where the view is used, and a
     * missing id gives null.
     */
    private fun <T : View> view(id: Int): T = home.findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun click(id: Int) {
        // performClick runs the listener at once. idle then runs what the listener posted, such as
        // navigation or a dialog, but it does not wait for network answers.
        view<View>(id).performClick()
        Screens.idle()
    }

    /** Home, shop mode, one of the shift lists; then the row whose text contains rowText. */
    private fun openShift(list: Int, rowText: String) {
        click(R.id.btn_shop)
        click(list)
        // Only the available list has its own recycler; any other list id, such as
        // btn_active_shifts, is searched in recycler_active.
        val recycler = view<RecyclerView>(if (list == R.id.btn_available_shifts) R.id.recycler_available else R.id.recycler_active)
        // Rows come from the server, so they are awaited. waitUntil returns only a Boolean, so the
        // row is looked up again to click it.
        assertTrue(Screens.waitUntil { row(recycler, rowText) != null })
        row(recycler, rowText)!!.performClick()
        Screens.idle()
        assertEquals(R.id.shiftDetailsFragment, home.navigationController.currentDestination?.id)
    }

    /**
     * Only rows currently attached to the recycler are searched. The first row with any TextView
     * containing text wins, so a partial text such as "Fresh" would match a FreshMart row.
     */
    private fun row(recycler: RecyclerView, text: String): View? =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { row -> Screens.allViews(row).any { (it as? TextView)?.text?.contains(text) == true } }

    private fun confirmDialog(button: String) {
        // Uses the latest dialog Robolectric saw; with none open this is null and reading window
        // fails. The button is the first TextView whose whole text equals button; if there is
        // none, first throws NoSuchElementException.
        val dialog = ShadowDialog.getLatestDialog()
        Screens.allViews(dialog.window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == button }.performClick()
        Screens.idle()
    }

    /**
     * The server's current JSON record of the shift with this id, read after an action to see what
     * the app sent.
     */
    private fun job(sid: String) = server.job(sid)

    /** The loader shows its done message, which closes after its 2 s; then home is shown. */
    private fun loaderDoneBackHome(message: String) {
        assertTrue(Screens.waitUntil {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { root -> Screens.allViews(root).any { (it as? TextView)?.text?.toString() == message } } == true
        })
        // Advances the main looper's clock by 3 s, past the message's 2 s, without the test
        // sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Closing the message is what brings back home, so home is awaited.
        assertTrue(Screens.waitUntil { home.navigationController.currentDestination?.id == R.id.homeFragment })
    }

    @Test
    fun availableShiftShowsItsDetailsAndIsTaken() {
        openShift(R.id.btn_available_shifts, "FreshMart")
        // Details load after the row opens, so the address is awaited; the other fields are then
        // checked at once.
        assertTrue(Screens.waitUntil { Screens.findText(home, "4 Union Sq E") != null })
        assertTrue(Screens.findText(home, "In-Store Shopping") != null)
        assertTrue(Screens.findText(home, "72.00") != null)
        assertTrue(Screens.findText(home, "Ask for the shift lead") != null)
        assertTrue(view<View>(R.id.btn_accept).isShown)

        click(R.id.btn_accept)
        assertTrue(Screens.waitUntil { home.navigationController.currentDestination?.id == R.id.homeFragment })
        // The result is checked on the server rather than on screen: job 301 has status "2" and
        // account 1001.
        assertEquals("2", job("301").get("status").asString)
        assertEquals(1001L, job("301").get("account_id").asLong)
    }

    @Test
    fun heldShiftIsStartedInItsGeofenceAndEndedEarlyWithAReason() {
        // A GPS fix stamped now is set as the location manager's last known position, with fine
        // location granted, so starting the shift has a position to read.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.7794; longitude = -73.9556; time = System.currentTimeMillis() }
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(Screens.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)

        openShift(R.id.btn_active_shifts, "FreshMart")
        assertTrue(Screens.waitUntil { view<View>(R.id.btn_start).isShown && Screens.findText(home, "Scan the QR code") != null })
        click(R.id.btn_start)
        confirmDialog("Yes")
        // The server marks the shift started; then the same button reads End shift, which the next
        // click uses.
        assertTrue(Screens.waitUntil { job("304").get("shift_started").asBoolean })
        assertTrue(Screens.waitUntil { text(R.id.btn_start) == "End shift" })

        // Checked in before its start: the early end sends the reason picked from the list.
        click(R.id.btn_start)
        // Ending asks for a reason first. The list item at position 1 is clicked with its own view
        // and id 1, and the server records it as No work left.
        val reasons = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        reasons.listView.performItemClick(reasons.listView.adapter.getView(1, null, reasons.listView), 1, 1)
        Screens.idle()
        confirmDialog("Yes")
        // The end is sent only after the second Yes, so status "3" is awaited before the reason is
        // read.
        assertTrue(Screens.waitUntil { job("304").get("status").asString == "3" })
        assertEquals("No work left", job("304").get("action_reason").asString)
        loaderDoneBackHome("Your shift has ended early.")
    }

    @Test
    fun heldShiftIsCancelled() {
        openShift(R.id.btn_active_shifts, "FreshMart")
        assertTrue(Screens.waitUntil { view<View>(R.id.btn_cancel).isShown })
        click(R.id.btn_cancel)
        confirmDialog("Yes")
        // Cancelling sets status "1" and removes account_id from the job.
        assertTrue(Screens.waitUntil { job("304").get("status").asString == "1" })
        assertEquals(false, job("304").has("account_id"))
        loaderDoneBackHome("Your shift has been cancelled.")
    }

    @Test
    fun cancelledShiftsMessageClosedWithBackLeavesHomeShown() {
        openShift(R.id.btn_active_shifts, "FreshMart")
        assertTrue(Screens.waitUntil { view<View>(R.id.btn_cancel).isShown })
        click(R.id.btn_cancel)
        confirmDialog("Yes")
        // This is read from resources, so the check follows the wording the app shows.
        val message = home.getString(R.string.confirm_info_success_cancel_shift)
        assertTrue(Screens.waitUntil {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { root -> Screens.allViews(root).any { (it as? TextView)?.text?.toString() == message } } == true
        })
        // The driver closes the message with back before it closes itself.
        ShadowDialog.getLatestDialog().onBackPressed()
        // Home is checked only after 3 s, past the message's own 2 s timer, so a second navigation
        // from that timer would show up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(R.id.homeFragment, home.navigationController.currentDestination?.id)
    }

    @Test
    fun workingScheduleAvailabilityIsEditedAndSaved() {
        click(R.id.btn_working_schedule)
        assertEquals(R.id.workingScheduleFragment, home.navigationController.currentDestination?.id)
        val recycler = view<RecyclerView>(R.id.recycler)
        // Both days come from the server, so both ends of the week are awaited.
        assertTrue(Screens.waitUntil { row(recycler, "Monday") != null && row(recycler, "Sunday") != null })

        // Monday starts at 09:30 instead of 08:00; Sunday becomes a working day.
        val monday = row(recycler, "Monday")!!
        Screens.allViews(monday).filterIsInstance<TextView>().first { it.text.toString() == "Monday" }.performClick()
        Screens.idle()
        // Monday's row is found again after the click, and its 08:00 AM start is clicked, which
        // opens a time picker.
        Screens.allViews(row(recycler, "Monday")!!).filterIsInstance<TextView>().first { it.text.toString() == "08:00 AM" }.performClick()
        val picker = ShadowTimePickerDialog.getLatestDialog() as TimePickerDialog
        // Sets 09:30 and confirms with the positive button, as the driver would.
        picker.updateTime(9, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
        // The first CompoundButton in the Sunday row switches that day on.
        Screens.allViews(row(recycler, "Sunday")!!).filterIsInstance<CompoundButton>().first().performClick()
        Screens.idle()

        assertTrue(view<View>(R.id.btn_save).isShown)
        click(R.id.btn_save)
        assertTrue(Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "Changes saved" })
        val week = server.driver("alex.rivera@example.com").getAsJsonObject("availability_info")
        // Only Monday's start changed: 08:00 AM became 09:30 AM, and the 12:00 PM end was sent as
        // it was. Saturday was not touched and stays inactive.
        assertEquals("[\"09:30 AM\",\"12:00 PM\"]", week.getAsJsonObject("monday").get("interval_1").toString())
        assertEquals(true, week.getAsJsonObject("sunday").get("active").asBoolean)
        assertEquals(false, week.getAsJsonObject("saturday").get("active").asBoolean)
    }

    @Test
    fun workingScheduleOpenDayKeepsItsHoursAfterSaving() {
        click(R.id.btn_working_schedule)
        val recycler = view<RecyclerView>(R.id.recycler)
        assertTrue(Screens.waitUntil { row(recycler, "Monday") != null })
        // Monday is opened and Sunday switched on, so the save has a change to send.
        Screens.allViews(row(recycler, "Monday")!!).filterIsInstance<TextView>().first { it.text.toString() == "Monday" }.performClick()
        Screens.idle()
        Screens.allViews(row(recycler, "Sunday")!!).filterIsInstance<CompoundButton>().first().performClick()
        Screens.idle()

        // Saving reloads the schedule; Monday stays open with its hours.
        click(R.id.btn_save)
        assertTrue(Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "Changes saved" })
        Screens.idle()
        // Saving reloads the schedule, and Monday's 08:00 AM has to be found and shown again
        // afterwards.
        assertTrue(Screens.allViews(row(recycler, "Monday")!!).any { (it as? TextView)?.text?.toString() == "08:00 AM" && it.isShown })
    }

    @Test
    fun workingAreaRadiusIsPickedAndSaved() {
        // The device's geocoder (an OS service) names the area's centre.
        val geocoder = GeocodingService::class.java.getDeclaredField("geocoder").apply { isAccessible = true }
            .get(Screens.app.injector.get<GeocodingService>()) as Geocoder
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale.US).apply { setAddressLine(0, "350 5th Ave, New York, NY 10118") }))

        click(R.id.btn_working_area)
        assertEquals(R.id.workingAreaFragment, home.navigationController.currentDestination?.id)
        // The address field is filled from that lookup, and the fixed-area option is the checked
        // one.
        assertTrue(Screens.waitUntil { text(R.id.et_address) == "350 5th Ave, New York, NY 10118" })
        assertTrue(view<RadioButton>(R.id.rb_area_fixed).isChecked)

        // Index 2 of the radius spinner is 30 miles.
        view<Spinner>(R.id.spinner_radius).setSelection(2)
        Screens.idle()
        assertEquals("30 miles", view<Spinner>(R.id.spinner_radius).selectedItem.toString())
        assertTrue(view<View>(R.id.btn_save).isShown && view<View>(R.id.btn_save).isEnabled)
        click(R.id.btn_save)
        assertTrue(Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "Changes saved" })
        val area = server.driver("alex.rivera@example.com").getAsJsonObject("area_info")
        // The radius is sent as the string "30". The centre goes as one comma-joined "lat,lng"
        // string, and its address goes as the geocoder gave it.
        assertEquals("30", area.get("area_1_radius").asString)
        assertEquals(1, area.get("area_type").asInt)
        assertEquals("40.7506,-73.9972", area.get("area_1_gps").asString)
        assertEquals("350 5th Ave, New York, NY 10118", area.get("area_1_street_address").asString)
    }
}
