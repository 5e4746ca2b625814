/*
 * Drives the driver app's account screens end to end under Robolectric. Each test stores a session
 * as if already logged in, starts MainActivity, moves through the app by tapping menu items and
 * views, and then checks both what the screens show and the parameters the app sent to the
 * ReplacementServer in the process. Server calls are read back by path from the server's call log,
 * and each expected effect is awaited with Screens.waitUntil rather than asserted at once. A
 * Geocoder shadow answers address lookups from a fixed list of three places.
 */
package com.talrozo.driver.account

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talrozo.driver.R
import com.talrozo.driver.injector
import com.talrozo.driver.remoteConfig.RCValues
import com.talrozo.driver.services.KEY_USER_EMAIL
import com.talrozo.driver.services.KEY_USER_ID
import com.talrozo.driver.services.KEY_USER_TOKEN
import com.talrozo.driver.start.Screens
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.MainActivity
import com.talrozo.driver.ui.account.AccountEditDriverLicenseFragment
import com.talrozo.driver.ui.auth.AuthActivity
import java.io.File
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The account jobs through the real app (MainActivity, its menu and the account, vehicle and
 * driver-details screens) against the replacement server in this process.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [AccountTest.StandInGeocoder::class])
class AccountTest {

    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        // A server is started for each test; the single() checks below rely on the call log
        // holding only this test's requests.
        server = Screens.startServer()
        Screens.useServer(server)
    }

    @After
    fun stopServer() {
        // The order is screens first, then the server that useServer pointed them at.
        Screens.closeAll()
        server.stop()
    }

    /**
     * Every request the server recorded for one endpoint path; tests call single() on the result
     * to require exactly one such request.
     */
    private fun calls(path: String) = server.calls().filter { it.path() == path }

    /** Home of a driver whose session is stored, as after an earlier log in. */
    private fun home(email: String): MainActivity {
        // Logs in on the server directly and stores the returned token, email and account id under
        // the session keys, so MainActivity opens as a logged-in driver without going through the
        // auth screens.
        val storage = Screens.app.injector.get<UserDataStorage>()
        val session = server.logIn(email)
        storage[KEY_USER_TOKEN] = session.token()
        storage[KEY_USER_EMAIL] = session.email()
        storage[KEY_USER_ID] = session.accountId()
        val home = Screens.start(MainActivity::class.java)
        // Tests begin acting only after the driver-settings request appears, which marks home as
        // having loaded.
        assertTrue(Screens.waitUntil { calls("user/get_driver_settings").isNotEmpty() })
        return home
    }

    /** Taps a side-menu item and waits for the screen it opens. */
    private fun fromMenu(home: MainActivity, item: Int, destination: Int) {
        // The item is looked up inside R.id.fragment_menu; the step counts as done once the nav
        // controller's current destination matches.
        home.findViewById<View>(R.id.fragment_menu).findViewById<View>(item).performClick()
        assertTrue(Screens.waitUntil { home.navigationController.currentDestination?.id == destination })
    }

    private fun click(screen: Activity, id: Int) {
        // Idles after the click so the next step sees the click's effect.
        screen.findViewById<View>(id).performClick()
        Screens.idle()
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * The text doubles as the assertion message, so a timeout names the text that never appeared.
     */
    private fun waitForText(screen: Activity, text: String) =
        assertTrue(text, Screens.waitUntil { Screens.findText(screen, text) != null })

    /**
     * Only the latest toast is compared, so a matching toast that another one followed does not
     * count.
     */
    private fun waitForToast(text: String) =
        assertTrue(text, Screens.waitUntil { ShadowToast.getTextOfLatestToast() == text })

    /**
     * The nav host's child fragment manager's primary navigation fragment; each !! fails the test
     * if that fragment is missing.
     */
    private fun shownFragment(home: MainActivity): Fragment =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Lets time pass on the main thread (delayed work runs). */
    private fun pass(millis: Long) {
        // Advances the main looper's clock, so postDelayed work that falls due within the span
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    private fun select(screen: Activity, spinner: Int, item: String) {
        val view = screen.findViewById<Spinner>(spinner)
        // The position of the first item whose toString matches; first() throws if the item is
        // absent, which fails the test.
        val position = (0 until view.count).first { view.getItemAtPosition(it).toString() == item }
        view.setSelection(position)
        // Lets the spinner's selection callback, which AdapterView delivers through the looper,
        // run before the next step.
        pass(100)
    }

    /** The shown dialog that holds the view (home may show others, such as the location prompt). */
    private fun dialogWith(id: Int): View? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }?.findViewById(id)

    /** The list row that shows the text. */
    private fun row(screen: Activity, text: String): View {
        // Climbs from the text view to the ancestor whose parent is the RecyclerView, that is the
        // row itself. The !! fails if the text is not shown, and the cast throws if no
        // RecyclerView lies above it.
        var view: View = Screens.findText(screen, text)!!
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    @Test
    fun accountDetailsShowTheServersProfile() {
        val home = home("alex.rivera@example.com")
        fromMenu(home, R.id.container_profile, R.id.accountFragment)
        // The name appearing marks the profile as loaded; the other fields are then read at once.
        waitForText(home, "Alex Rivera")

        assertEquals("4.86", text(home, R.id.tv_rating))
        assertEquals("alex.rivera@example.com", text(home, R.id.et_email_address))
        assertEquals("+12125550101", text(home, R.id.et_phone_number))
        assertEquals("350 W 31st St, New York, NY", text(home, R.id.et_address))
        assertEquals("D4120987", text(home, R.id.et_license_number))
    }

    @Test
    fun editAddressSavesTheChosenSuggestion() {
        val home = home("alex.rivera@example.com")
        fromMenu(home, R.id.container_profile, R.id.accountFragment)
        click(home, R.id.iv_edit_address)
        val field = home.findViewById<AutoCompleteTextView>(R.id.et_address)
        // The saved address, found again by its location.
        assertTrue(Screens.waitUntil { field.text.toString() == "350 W 31st St, New York, NY 10001, USA" })

        // Focus comes first, because an AutoCompleteTextView shows its drop-down only for a
        // focused field. The geocoder shadow turns "1 Penn" into exactly one suggestion.
        field.requestFocus()
        field.setText("1 Penn")
        assertTrue(Screens.waitUntil { field.adapter.count == 1 })
        // Filtering may already have opened the popup; showDropDown covers the case where it has
        // not.
        if (!field.isPopupShowing) field.showDropDown()
        // The driver taps the first suggestion of the drop-down.
        val dropDown = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
        // Lets the popup settle before its row at position 0 is clicked.
        Screens.idle()
        assertTrue(dropDown.performItemClick(0))
        assertTrue(Screens.waitUntil { home.findViewById<View>(R.id.btn_save).isShown })
        click(home, R.id.btn_save)

        waitForToast("Changes saved")
        // The parameters must match the Penn Plaza entry of PLACES: its street, postal code, and
        // coordinates sent as "lat,lng".
        val sent = calls("user/update_home_address").single().params()
        assertEquals("1 Penn Plaza", sent["address"].asString)
        assertEquals("10119", sent["zipcode"].asString)
        assertEquals("40.7506,-73.9935", sent["coords"].asString)
        // Back returns to the account details, which must then show the new address.
        home.onBackPressedDispatcher.onBackPressed()
        waitForText(home, "1 Penn Plaza, New York, NY")
    }

    @Test
    fun editPhoneNeedsThePasswordAndTheTextedCode() {
        val home = home("alex.rivera@example.com")
        fromMenu(home, R.id.container_profile, R.id.accountFragment)
        click(home, R.id.iv_edit_phone)
        // The password step comes before the phone field; et_phone is expected only after verify.
        home.findViewById<EditText>(R.id.et_password).setText("Alex#2024")
        click(home, R.id.btn_verify)
        assertTrue(Screens.waitUntil { home.findViewById<View>(R.id.et_phone).isShown })

        home.findViewById<EditText>(R.id.et_prefix).setText("+1")
        home.findViewById<EditText>(R.id.et_phone).setText("6465550199")
        click(home, R.id.btn_save)
        // Waits for the code field to exist rather than to be shown, because the field sits in a
        // modal added to the view tree.
        assertTrue(Screens.waitUntil { home.findViewById<View>(R.id.et_code) != null })
        // The code is read from the server's record of send_sms_code; that request carries the
        // number without the prefix.
        val code = calls("user/send_sms_code").single().params()
        assertEquals("6465550199", code["phone"].asString)

        val modal = home.findViewById<View>(R.id.modal_container)
        modal.findViewById<EditText>(R.id.et_code).setText(code["code"].asString)
        modal.findViewById<View>(R.id.btn_verify).performClick()

        waitForToast("Changes saved")
        // The prefix and the number must be joined into one string, both in the
        // change_phone_number request and in the server's stored driver record.
        assertEquals("+16465550199", calls("user/change_phone_number").single().params()["phone"].asString)
        assertEquals("+16465550199", server.driver("alex.rivera@example.com")["phone_local"].asString)
        // The flow ends when the modal's code field leaves the view tree.
        assertTrue(Screens.waitUntil { home.findViewById<View>(R.id.et_code) == null })
    }

    @Test
    fun editDriverLicenceSendsTheFormAndThePhoto() {
        val home = home("alex.rivera@example.com")
        fromMenu(home, R.id.container_profile, R.id.accountFragment)
        click(home, R.id.iv_edit_license_number)
        // The form fills the current licence number before the test edits it, so edits wait until
        // that number shows.
        assertTrue(Screens.waitUntil { text(home, R.id.et_license_number) == "D4120987" })

        home.findViewById<EditText>(R.id.et_license_number).setText("D5550123")
        home.findViewById<EditText>(R.id.et_vin).setText("1HGCM82633A004352")
        select(home, R.id.spinner_state, "New Jersey")
        click(home, R.id.et_date)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months are zero-based in DatePickerDialog: 4 is the fifth month, which the request below
        // must carry as 05.
        picker.updateDate(2031, 4, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pass(100)
        // The camera's result, handed to the screen as the photo picker returns it.
        val fragment = shownFragment(home) as AccountEditDriverLicenseFragment
        // The fragment's result handler is called directly with a file Uri from photo(), in place
        // of a real camera round trip.
        fragment.onActivityResult(14, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo())))
        click(home, R.id.btn_save)

        waitForToast("Changes saved")
        val sent = calls("user/update").single().params()
        assertEquals("D5550123", sent["license_number"].asString)
        // The spinner's "New Jersey" must go out as the code "NJ".
        assertEquals("NJ", sent["license_state"].asString)
        assertEquals("2031-05-20", sent["license_expiration"].asString)
        assertEquals("1HGCM82633A004352", sent["vin_number"].asString)
        // The photo is only checked to be non-blank, not compared with the file.
        assertTrue(sent["license_picture"].asString.isNotBlank())
    }

    @Test
    fun addVehicleFromTheCatalog() {
        val home = home("alex.rivera@example.com")
        fromMenu(home, R.id.btn_vehicle_details, R.id.vehiclesFragment)
        waitForText(home, "TZD1001")
        click(home, R.id.btn_add_vehicle)
        // Five entries in the manufacturer spinner mark the catalog as loaded.
        assertTrue(Screens.waitUntil { home.findViewById<Spinner>(R.id.spinner_manufacturer)?.count == 5 })
        // The form takes edits a second after it is shown.
        pass(1_000)

        select(home, R.id.spinner_manufacturer, "Honda")
        // Choosing Honda reloads the model list; four models mark that step as done.
        assertTrue(Screens.waitUntil { home.findViewById<Spinner>(R.id.spinner_model).count == 4 })
        select(home, R.id.spinner_model, "Odyssey")
        // The car type follows from the chosen model; the test selects nothing for it.
        assertEquals("Minivan", home.findViewById<Spinner>(R.id.spinner_car_type).selectedItem.toString())
        select(home, R.id.spinner_color, "Gray")
        select(home, R.id.spinner_state, "New York")
        // The plate is typed in lower case; the list must show it upper-cased as TZD2001.
        home.findViewById<EditText>(R.id.et_license_plate_number).setText("tzd2001")
        click(home, R.id.btn_submit)

        assertTrue(Screens.waitUntil { home.navigationController.currentDestination?.id == R.id.vehiclesFragment })
        waitForText(home, "TZD2001")
        val sent = calls("user/add_vehicle").single().params()
        // The type must go out in lower case, while the spinner shows "Minivan".
        assertEquals("minivan", sent["type"].asString)
        assertEquals("Honda", sent["make"].asString)
        assertEquals("Odyssey", sent["model"].asString)
        assertEquals("NY", sent["state"].asString)
    }

    @Test
    fun selectAnotherVehicleThenDeleteTheOldOne() {
        val home = home("sam.okafor@example.com")
        fromMenu(home, R.id.btn_vehicle_details, R.id.vehiclesFragment)
        waitForText(home, "TZV1003")
        // The van's row offers "set active"; the active car's does not.
        val van = row(home, "TZV1003")
        van.findViewById<View>(R.id.btn_set_active).performClick()
        assertTrue(Screens.waitUntil { calls("user/change_primary_vehicle").isNotEmpty() })
        // The request must name the van's vehicle id as the new primary vehicle.
        assertEquals("9003", calls("user/change_primary_vehicle").single().params()["primary_vehicle_id"].asString)
        // row() is looked up again, because the list may rebind its rows after the change.
        assertTrue(Screens.waitUntil { !row(home, "TZV1003").findViewById<View>(R.id.btn_set_active).isShown })

        row(home, "TZD1002").performClick()
        assertTrue(Screens.waitUntil { home.navigationController.currentDestination?.id == R.id.vehicleDetailsFragment })
        assertTrue(Screens.waitUntil { text(home, R.id.et_license_plate_number) == "TZD1002" })
        // The same one-second pause before using the form as in addVehicleFromTheCatalog.
        pass(1_000)
        assertEquals("Sedan", home.findViewById<Spinner>(R.id.spinner_car_type).selectedItem.toString())
        click(home, R.id.btn_delete_vehicle)
        // dialogWith skips other shown dialogs and finds the confirmation that holds the positive
        // button.
        dialogWith(R.id.btn_positive_action)!!.performClick()

        assertTrue(Screens.waitUntil { home.navigationController.currentDestination?.id == R.id.vehiclesFragment })
        assertEquals("9002", calls("user/delete_vehicle").single().params()["delete_vehicle_id"].asString)
        // Only the deleted vehicle leaves the list; the van stays.
        assertTrue(Screens.waitUntil { Screens.findText(home, "TZD1002") == null })
        assertNotNull(Screens.findText(home, "TZV1003"))
    }

    @Test
    fun chooseTheVehicleOnHome() {
        val home = home("sam.okafor@example.com")
        // The home label names the active vehicle; after the choice it must name the other one.
        waitForText(home, "Driving: Honda Civic (Blue)")
        click(home, R.id.btn_change_vehicle)
        assertTrue(Screens.waitUntil { dialogWith(R.id.area_vehicle_2) != null })
        // Taps the chooser dialog's second vehicle area.
        dialogWith(R.id.area_vehicle_2)!!.performClick()

        assertTrue(Screens.waitUntil { calls("user/change_primary_vehicle").isNotEmpty() })
        assertEquals("9003", calls("user/change_primary_vehicle").single().params()["primary_vehicle_id"].asString)
        waitForText(home, "Driving: Ford Transit (White)")
    }

    @Test
    fun driverWithoutVehicleIsSentToAddOne() {
        val home = home("lena.haas@example.com")
        // Home checks for a vehicle when it is shown once the session is known.
        fromMenu(home, R.id.container_profile, R.id.accountFragment)
        fromMenu(home, R.id.btn_map, R.id.homeFragment)
        // The prompt is a dialog holding a button with the same id as the menu's vehicle button;
        // dialogWith picks the copy inside a dialog.
        assertTrue(Screens.waitUntil { dialogWith(R.id.btn_vehicle_details) != null })
        dialogWith(R.id.btn_vehicle_details)!!.performClick()

        assertTrue(Screens.waitUntil { home.navigationController.currentDestination?.id == R.id.vehiclesFragment })
        // A driver without vehicles is expected to see the secondary add button.
        assertTrue(Screens.waitUntil { home.findViewById<View>(R.id.btn_add_vehicle_secondary).isShown })
    }

    @Test
    fun driverSettingsToggleAndSave() {
        val home = home("alex.rivera@example.com")
        fromMenu(home, R.id.btn_driver_details, R.id.driverDetailsFragment)
        waitForText(home, "Pharmacy delivery")
        // Tapping the labels toggles the two settings.
        Screens.findText(home, "Pharmacy delivery")!!.performClick()
        Screens.findText(home, "Alcohol delivery (21+ ID check)")!!.performClick()
        assertTrue(Screens.waitUntil { home.findViewById<View>(R.id.btn_save).isShown })
        click(home, R.id.btn_save)

        waitForToast("Changes saved")
        val sent = calls("user/update_driver_settings").single().params()["driver_settings"].asString
        // The settings go out as one string, and these checks match exact fragments, spacing after
        // colons included, so any other formatting fails them. Keys 102 and 201 must end at 1, and
        // key 101 at 0.
        assertTrue(sent, sent.contains("\"setting_key\": \"102\", \"setting_value\": \"1\""))
        assertTrue(sent, sent.contains("\"setting_key\": \"101\", \"setting_value\": \"0\""))
        assertTrue(sent, sent.contains("\"setting_key\": \"201\", \"setting_value\": \"1\""))
    }

    @Test
    fun menuProfileLogOutGoesToLogIn() {
        val home = home("alex.rivera@example.com")
        fromMenu(home, R.id.container_profile, R.id.accountFragment)
        // Log out asks for confirmation before anything is sent.
        click(home, R.id.btn_logout)
        dialogWith(R.id.btn_positive_action)!!.performClick()
        Screens.idle()

        // Home must finish and AuthActivity must be the next started activity; the logout request
        // and the cleared token are checked after that.
        assertTrue(home.isFinishing)
        assertTrue(Screens.followStartedActivity() is AuthActivity)
        assertTrue(Screens.waitUntil { calls("user/logout").isNotEmpty() })
        assertNull(Screens.app.injector.get<UserDataStorage>()[KEY_USER_TOKEN])
    }

    @Test
    fun menuChatGetsTheServersTokenAndTheChatSdkRefusesIt() {
        // The chat flag as RCValues stores it from remote config.
        Screens.app.injector.get<UserDataStorage>()[RCValues.KEY_FF_DRANEBEX_CHAT] = "1"
        val home = home("alex.rivera@example.com")
        // As the toolbars' menu icons do; the flag shows the chat entry (no frames are drawn here,
        // so the drawer does not slide in, and its entries are tapped where they stand).
        home.openMenu()
        // The stored flag must make the chat entry visible.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.btn_chat).visibility)
        click(home, R.id.btn_chat)

        // The token comes from the server; the SDK, whose key no service accepts, refuses the log in.
        waitForToast(home.getString(R.string.dranebex_not_logged_in_message))
        // The assertion also fails if the token is requested more than once.
        assertEquals(1, calls("user/dranebex_token").size)
    }

    /** A small JPEG, as the photo picker leaves it in the cache. */
    private fun photo(): File {
        // A fixed name in the cache dir, so each call overwrites the previous file.
        val file = File(Screens.app.cacheDir, "licence.jpg")
        // A 64×40 bitmap of one solid colour, compressed as a JPEG at quality 90.
        val bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366aa.toInt()) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /**
     * The device's geocoder (an OS service), answering from a few known New York addresses: by
     * words of the address, or the nearest one to a location.
     */
    @Implements(Geocoder::class)
    class StandInGeocoder {

        /**
         * Sorts by squared distance in degrees, with no correction for the earth's curvature, and
         * keeps the first maxResults. A point that lies on one of PLACES sorts that place first at
         * distance 0; sortedBy is stable, so ties keep list order.
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            PLACES.sortedBy { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }
                .take(maxResults)

        /**
         * Shadows the overload that takes a listener; the listener is called at once on the
         * caller's thread, and the bounding box is ignored.
         */
        @Implementation
        protected fun getFromLocationName(
            locationName: String, maxResults: Int, lowerLeftLatitude: Double, lowerLeftLongitude: Double,
            upperRightLatitude: Double, upperRightLongitude: Double, listener: Geocoder.GeocodeListener
        ) {
            // Splits on spaces and commas, then keeps places whose lower-cased first address line
            // contains every word as a substring. For example, "1 Penn" gives ["1", "penn"]: "1"
            // occurs in all three lines but "penn" in only one. An empty query matches every
            // place, up to maxResults.
            val words = locationName.lowercase(Locale.US).split(Regex("[ ,]+")).filter { it.isNotBlank() }
            listener.onGeocode(PLACES.filter { place -> words.all { it in place.getAddressLine(0).lowercase(Locale.US) } }.take(maxResults))
        }

        companion object {
            private fun place(number: String, street: String, zip: String, lat: Double, lng: Double) = Address(Locale.US).apply {
                setAddressLine(0, "$number $street, New York, NY $zip, USA")
                subThoroughfare = number
                thoroughfare = street
                postalCode = zip
                locality = "New York"
                adminArea = "NY"
                latitude = lat
                longitude = lng
            }

            val PLACES = listOf(
                place("350", "W 31st St", "10001", 40.7506, -73.9972),
                place("1", "Penn Plaza", "10119", 40.7506, -73.9935),
                place("10", "Columbus Cir", "10019", 40.7685, -73.9822)
            )
        }
    }
}
