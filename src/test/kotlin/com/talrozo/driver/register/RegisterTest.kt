/*
 * Runs sign-up and profile completion through the real app and its screens under Robolectric,
 * against a fresh replacement server per test, with a shadow geocoder so the address field's
 * suggestions come from one fixed place. Each test starts MainActivity, follows whatever activity
 * it starts, fills fields, clicks and polls destinations with Screens.waitUntil, and finally
 * checks the driver record the server keeps and the parameters of the calls it received. The flows
 * that show a notice for a set time advance the main looper's clock while polling.
 */
package com.talrozo.driver.register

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
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.start.Screens
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.HomeAgreementsFragment
import com.talrozo.driver.ui.MainActivity
import com.talrozo.driver.ui.auth.AuthActivity
import com.talrozo.driver.ui.auth.register.CompleteProfileActivity
import com.talrozo.driver.ui.auth.register.TermsCheckDialog
import com.talrozo.driver.ui.auth.register.TermsFragment
import java.io.File
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/**
 * Sign-up, profile completion and the agreements, through the real App and its screens against
 * the replacement server in this process.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RegisterTest.NamedPlacesGeocoder::class])
class RegisterTest {

    /**
     * The OS geocoder (absent under Robolectric) answering a place-name search with [PLACE].
     */
    @Implements(Geocoder::class)
    class NamedPlacesGeocoder {
        /**
         * Robolectric routes Geocoder.getFromLocationName here; it returns PLACE when its first
         * address line contains the search text, ignoring case, capped at maxResults, so "350 5th"
         * yields one result and a maxResults of 0 yields none.
         */
        @Implementation
        fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
            listOf(PLACE).filter { it.getAddressLine(0).contains(locationName, ignoreCase = true) }.take(maxResults)
    }

    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = Screens.startServer()
        // The server must be in use before any screen starts, so the app's requests reach it.
        Screens.useServer(server)
    }

    @After
    fun stopServer() {
        // Screens close before the server stops, so nothing still running calls a stopped server.
        Screens.closeAll()
        server.stop()
    }

    /**
     * Paths of every call received, in the order they arrived.
     */
    private fun paths() = server.calls().map { it.path() }

    /**
     * Parameters of the latest call to a path; last throws when that path was never called.
     */
    private fun params(path: String) = server.calls().last { it.path() == path }.params()

    private fun openLogIn(): Activity {
        Screens.start(MainActivity::class.java)
        return Screens.followStartedActivity() as AuthActivity
    }

    /**
     * Returns whichever activity the login leads to: profile completion or home, depending on the
     * account.
     */
    private fun logIn(email: String, password: String): Activity {
        val login = openLogIn()
        login.text(R.id.et_email, email)
        login.text(R.id.et_password, password)
        login.click(R.id.btn_login)
        assertTrue(Screens.waitUntil { login.isFinishing })
        return Screens.followStartedActivity()!!
    }

    private fun Activity.text(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        Screens.idle()
    }

    private fun Activity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    /**
     * Months count from zero, so a month of 5 is June in the date saved.
     */
    private fun pickDate(year: Int, month: Int, day: Int) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
    }

    @Test
    fun signUpCreatesTheAccountAndOpensProfileCompletion() {
        val auth = openLogIn()
        auth.click(R.id.btn_register)
        // The register button navigates at once, so the destination is checked without waiting.
        assertEquals(R.id.userInfoFragment, auth.destination())

        auth.text(R.id.et_first_name, "Lena")
        auth.text(R.id.et_last_name, "Moreau")
        auth.text(R.id.et_email, "lena.moreau@example.com")
        auth.text(R.id.et_phone, "6465550199")
        auth.text(R.id.et_password, "Lena#2024")
        auth.text(R.id.et_confirm_password, "Lena#2024")
        // The address is typed, then picked from the drop-down the geocoder fills.
        val address = auth.findViewById<AutoCompleteTextView>(R.id.et_address)
        address.setText("350 5th")
        // The geocoder search runs asynchronously; one entry in the adapter means PLACE matched
        // the typed text.
        assertTrue(Screens.waitUntil { address.adapter.count == 1 })
        // Calls the item listener directly for position 0, with a ListView built only to carry the
        // field's adapter.
        address.onItemClickListener.onItemClick(ListView(auth).apply { adapter = address.adapter }, null, 0, 0)
        assertTrue(Screens.waitUntil { address.text.toString() == PLACE.getAddressLine(0) })
        auth.click(R.id.btn_continue)

        // The code the phone received is typed in.
        assertTrue(Screens.waitUntil { auth.destination() == R.id.phoneConfirmationFragment })
        // The code sent by SMS is read from the parameters of the last send call.
        val sms = params("user/send_sms_code")
        // Prefix and phone together form the full number, a +1 prefix in front of the ten digits
        // typed.
        assertEquals("+16465550199", sms["prefix"].asString + sms["phone"].asString)
        auth.text(R.id.et_sms, sms["code"].asString)
        auth.click(R.id.btn_verify)

        // The confirmation shows for two seconds (clock advanced while waiting), then the profile.
        assertTrue(Screens.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); auth.isFinishing })
        assertTrue("area/add" in paths())
        val profile = Screens.followStartedActivity() as CompleteProfileActivity
        assertEquals(R.id.accountCreated, profile.destination())

        val driver = server.driver("lena.moreau@example.com")!!
        assertEquals("ACCOUNT_CREATED", driver["account_status"].asString)
        assertEquals("+16465550199", driver["phone_local"].asString)
        // The stored region and area position come from PLACE, its latitude and longitude joined
        // by a comma.
        assertEquals("NY", driver.getAsJsonObject("payment_info")["account_region"].asString)
        assertEquals("40.7484,-73.9857", driver.getAsJsonObject("area_info")["area_1_gps"].asString)
    }

    @Test
    fun profileCompletionTakesAgreementsLicenceAndPersonalDetails() {
        val profile = logIn("omar.haddad@example.com", "Omar#2024") as CompleteProfileActivity
        assertEquals(R.id.accountCreated, profile.destination())
        profile.click(R.id.btn_continue)
        assertEquals(R.id.terms, profile.destination())

        // Each agreement's page unlocks Continue once read to its end; the first needs the box.
        val terms = (profile as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.primaryNavigationFragment as TermsFragment
        val page = shadowOf(profile.findViewById<WebView>(R.id.web_view))
        assertTrue(Screens.waitUntil { page.lastLoadedUrl?.endsWith("agreements/7") == true })
        (page.getJavascriptInterface(TermsFragment.JS_INTERFACE) as TermsFragment.TermsJsInterface).onUnlocked()
        Screens.idle()
        profile.click(R.id.btn_continue)
        // Continue without the box ticked opens TermsCheckDialog in the modal container instead of
        // moving on.
        assertTrue(terms.childFragmentManager.findFragmentById(R.id.modal_container) is TermsCheckDialog)
        profile.click(R.id.btn_close)
        profile.click(R.id.cb_agree)
        profile.click(R.id.btn_continue)
        // With the box ticked, the second agreement's page loads.
        assertTrue(Screens.waitUntil { page.lastLoadedUrl?.endsWith("agreements/8") == true })
        (page.getJavascriptInterface(TermsFragment.JS_INTERFACE) as TermsFragment.TermsJsInterface).onUnlocked()
        Screens.idle()
        profile.click(R.id.btn_continue)

        assertTrue(Screens.waitUntil { profile.destination() == R.id.licenseDetails })
        profile.text(R.id.et_driver_license, "H1234567")
        profile.click(R.id.et_date)
        pickDate(2030, 5, 30)
        val states = profile.resources.getStringArray(R.array.state_names)
        profile.findViewById<Spinner>(R.id.spinner_state).setSelection(states.indexOf("New York"))
        profile.click(R.id.container_upload_photo)
        val picker = shadowOf(profile).nextStartedActivityForResult
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(licencePhoto(profile))))
        Screens.idle()
        profile.click(R.id.btn_continue)

        assertTrue(Screens.waitUntil { profile.destination() == R.id.personalInformation })
        profile.click(R.id.et_birthday)
        pickDate(1990, 2, 5)
        profile.text(R.id.et_security_number, "123-45-6789")
        profile.click(R.id.btn_continue)
        assertTrue(Screens.waitUntil { profile.destination() == R.id.paymentInformation })

        val driver = server.driver("omar.haddad@example.com")!!
        assertEquals("REGISTRATION_COMPLETED", driver["account_status"].asString)
        assertEquals(1, driver["account_role"].asInt)
        assertEquals("accepted", driver.getAsJsonObject("agreements")["7"].asString)
        assertEquals("accepted", driver.getAsJsonObject("agreements")["8"].asString)
        val licence = driver.getAsJsonObject("payment_info").getAsJsonObject("driver")
        assertEquals("H1234567", licence["license_number"].asString)
        assertEquals("NY", licence["license_state"].asString)
        // The date picker's month 5 is stored as 06, since DatePickerDialog months count from
        // zero.
        assertEquals("2030-06-30", licence["license_expiration"].asString)
        assertNotNull(licence["license_picture"])
        // Month 2 chosen in the picker is stored as 03, for the same reason.
        assertEquals("1990-03-05", driver["birthday"].asString)
    }

    @Test
    fun skippingTheLastOptionalAgreementStillMakesTheAccountADrivers() {
        val profile = logIn("omar.haddad@example.com", "Omar#2024") as CompleteProfileActivity
        profile.click(R.id.btn_continue)
        val page = shadowOf(profile.findViewById<WebView>(R.id.web_view))
        assertTrue(Screens.waitUntil { page.lastLoadedUrl?.endsWith("agreements/7") == true })
        (page.getJavascriptInterface(TermsFragment.JS_INTERFACE) as TermsFragment.TermsJsInterface).onUnlocked()
        Screens.idle()
        profile.click(R.id.cb_agree)
        profile.click(R.id.btn_continue)
        // The last agreement is optional: the driver is not interested.
        assertTrue(Screens.waitUntil { page.lastLoadedUrl?.endsWith("agreements/8") == true })
        // The last agreement is left without unlocking its page, through the not-interested
        // button.
        profile.click(R.id.btn_not_interested)

        assertTrue(Screens.waitUntil { profile.destination() == R.id.licenseDetails })
        val driver = server.driver("omar.haddad@example.com")!!
        // The skipped agreement is stored as ignored, and the account role is the same as when
        // both agreements are accepted.
        assertEquals("ignored", driver.getAsJsonObject("agreements")["8"].asString)
        assertEquals(1, driver["account_role"].asInt)
    }

    @Test
    fun driverOutsideTheServedRegionsIsToldSo() {
        val profile = logIn("nina.patel@example.com", "Nina#2024") as CompleteProfileActivity
        // This account's first screen is the no-service-area notice, not the account-created one.
        assertEquals(R.id.noServiceArea, profile.destination())
        profile.click(R.id.btn_continue)
        // The account-created notice shows first (clock advanced while waiting).
        assertTrue(Screens.waitUntil {
            // The clock advances 250 ms each poll until the timed notice makes way for account
            // created.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); profile.destination() == R.id.accountCreated
        })
    }

    @Test
    fun pendingAgreementIsAcceptedFromHome() {
        val home = logIn("sam.okafor@example.com", "Sam#2024") as MainActivity
        val banner = home.findViewById<View>(R.id.btn_available_agreements)
        // The pending-agreements button only appears after home has loaded the driver's
        // agreements.
        assertTrue(Screens.waitUntil { banner.isShown })
        home.click(R.id.btn_available_agreements)
        val agreements = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        assertTrue(agreements is HomeAgreementsFragment)
        val page = shadowOf(home.findViewById<WebView>(R.id.web_view))
        assertTrue(Screens.waitUntil { page.lastLoadedUrl?.endsWith("agreements/8") == true })
        // On home, Continue accepts the agreement without the page being unlocked first.
        home.click(R.id.btn_continue)

        assertTrue(Screens.waitUntil { home.navigationController.currentDestination?.id == R.id.homeFragment })
        // The accept call names the agreement by its id, sent as a string.
        assertEquals("8", params("user/accept_agreement")["agreement_id"].asString)
        assertEquals("accepted", server.driver("sam.okafor@example.com")!!.getAsJsonObject("agreements")["8"].asString)
    }

    private fun licencePhoto(activity: Activity): File {
        val file = File(activity.cacheDir, "licence.jpg")
        val bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366AA.toInt()) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    companion object {
        /**
         * Shared by the shadow geocoder and the assertions, so the address line and coordinates
         * checked are the ones the search returned.
         */
        val PLACE = Address(Locale.US).apply {
            setAddressLine(0, "350 5th Ave, New York, NY 10118, USA")
            subThoroughfare = "350"
            thoroughfare = "5th Ave"
            locality = "New York"
            adminArea = "New York"
            postalCode = "10118"
            latitude = 40.7484
            longitude = -73.9857
        }
    }
}
