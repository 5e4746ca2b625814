/*
 * Logs in a seeded driver whose profile is unfinished, jumps in the profile graph past the
 * agreements to the licence step, fills the licence and personal details, and reaches the payment
 * step's web page. The page is fetched over real HTTP from the in-process server to check that it
 * calls the app's JavaScript bridge, and the bridge method is then invoked by reflection, as the
 * page would. Completion is judged by more merchant/get calls than before the bridge call, the
 * profile activity finishing and MainActivity starting, and by the driver record the server keeps.
 */
package com.talrozo.driver.register

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import androidx.navigation.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.start.Screens
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.MainActivity
import com.talrozo.driver.ui.auth.AuthActivity
import com.talrozo.driver.ui.auth.register.CompleteProfileActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The last step of profile completion, connecting the payout account, through the real App, its
 * log in and profile screens, against the replacement server in this process.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingPaymentTest {

    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = Screens.startServer()
        // The server has to be in use before the app starts, so every request from the app goes to
        // it.
        Screens.useServer(server)
    }

    @After
    fun stopServer() {
        // Screens close before the server stops, so nothing still running calls a stopped server.
        Screens.closeAll()
        server.stop()
    }

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        Screens.idle()
    }

    /**
     * DatePickerDialog counts months from zero, so a month of 1 selects February.
     */
    private fun pickDate(year: Int, month: Int, day: Int) {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, month, day) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
    }

    private fun licencePhoto(activity: Activity): File {
        // Writes a small solid-colour JPEG into the cache, a real file the profile screen can read
        // when the picker hands back its URI.
        val file = File(activity.cacheDir, "licence.jpg")
        val bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366AA.toInt()) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    private fun Activity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    @Test
    fun newDriverConnectsThePayoutAccountAndReachesHome() {
        // Without a stored session, starting MainActivity leads to AuthActivity, which
        // followStartedActivity returns.
        Screens.start(MainActivity::class.java)
        val login = Screens.followStartedActivity() as AuthActivity
        login.findViewById<EditText>(R.id.et_email).setText("omar.haddad@example.com")
        login.findViewById<EditText>(R.id.et_password).setText("Omar#2024")
        login.click(R.id.btn_login)
        // A successful login finishes the login activity, and the profile activity is started in
        // its place.
        assertTrue(Screens.waitUntil { login.isFinishing })
        val profile = Screens.followStartedActivity() as CompleteProfileActivity

        // The agreements (RegisterTest reads them) are skipped: the licence, then the personal details.
        profile.findNavController(R.id.nav_host_fragment).navigate(R.id.licenseDetails)
        Screens.idle()
        profile.findViewById<EditText>(R.id.et_driver_license).setText("D7654321")
        profile.click(R.id.et_date)
        pickDate(2031, 1, 14)
        val states = profile.resources.getStringArray(R.array.state_names)
        // The state is picked by its position in the same array the spinner shows; indexOf gives
        // -1 when the name is missing.
        profile.findViewById<Spinner>(R.id.spinner_state).setSelection(states.indexOf("New Jersey"))
        profile.click(R.id.container_upload_photo)
        val picker = shadowOf(profile).nextStartedActivityForResult
        // Answers the picker the click started with RESULT_OK and the photo's file URI, as a
        // gallery would.
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(licencePhoto(profile))))
        Screens.idle()
        profile.click(R.id.btn_continue)
        // Continue saves through the server, so the next destination is polled for.
        assertTrue(Screens.waitUntil { profile.destination() == R.id.personalInformation })
        profile.click(R.id.et_birthday)
        pickDate(1988, 9, 12)
        profile.findViewById<EditText>(R.id.et_security_number).setText("321-54-9876")
        profile.click(R.id.btn_continue)
        assertTrue(Screens.waitUntil { profile.destination() == R.id.paymentInformation })

        // Connect opens the provider's page the server names for the account.
        profile.click(R.id.btn_stripe)
        // Navigating to the connect page happens on the click itself, so no wait is needed here.
        assertEquals(R.id.stripeConnect, profile.destination())
        // The web view's URL is loaded after the page address comes back from the server, so it is
        // polled for.
        assertTrue(Screens.waitUntil { profile.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } != null })
        val web = profile.findViewById<WebView>(R.id.web_view)
        val page = shadowOf(web).lastLoadedUrl
        // The page address is the server's base URL plus the connect path and the account id.
        assertEquals(server.baseUrl + "payments/connect/1006", page)

        // The driver connects on the page, which tells the app it is done: the account is read
        // again and the app's home replaces the profile screens.
        val connected = (URL("$page/connected").openConnection() as HttpURLConnection).inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        // The connected page's body includes the call to the bridge's onUnlocked.
        assertTrue(connected.contains("Android.onUnlocked()"))
        // merchant/get calls are counted before the bridge call, so the reload it causes shows up
        // as an increase.
        val reloads = server.calls().count { it.path() == "merchant/get" }
        val js = shadowOf(web).getJavascriptInterface("Android")
        // The registered object is reached by reflection because its class is not known here;
        // onUnlocked is called as the page's script would.
        js.javaClass.getMethod("onUnlocked").invoke(js)
        assertTrue(Screens.waitUntil { profile.isFinishing })
        assertTrue(server.calls().count { it.path() == "merchant/get" } > reloads)
        assertTrue(Screens.followStartedActivity() is MainActivity)

        // The driver record shows the payout connection registered, registration completed and the
        // licence number entered earlier.
        val driver = server.driver("omar.haddad@example.com")!!
        assertEquals("registered", driver["payment_connect"].asString)
        assertEquals("REGISTRATION_COMPLETED", driver["account_status"].asString)
        assertEquals("D7654321", driver.getAsJsonObject("payment_info").getAsJsonObject("driver")["license_number"].asString)
    }
}
