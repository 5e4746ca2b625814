/*
 * Drives the money screens of the real MainActivity against a ReplacementServer that is started
 * and pointed to before each test and stopped after it. Every test first stores a session from
 * server.logIn, so the activity opens as a logged-in driver, and most then open Orders & Payments
 * through balance(). Checks read two sides: the text the screens show, polled with
 * Screens.waitUntil because loading runs asynchronously, and the requests the server recorded,
 * read back by path with calls(). Dialogs, toasts, downloads and web views are inspected through
 * Robolectric shadows.
 */
package com.talrozo.driver.money

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrozo.driver.R
import com.talrozo.driver.injector
import com.talrozo.driver.push.KEY_NOTIFICATION_DEEP_LINK
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_PAYMENT
import com.talrozo.driver.services.KEY_USER_EMAIL
import com.talrozo.driver.services.KEY_USER_ID
import com.talrozo.driver.services.KEY_USER_TOKEN
import com.talrozo.driver.start.Screens
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.MainActivity
import com.talrozo.driver.ui.dialogs.StripeDialog
import com.talrozo.driver.ui.dialogs.SurveyRatingDialog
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Balance, payouts, statements, receipts and the payout account, through the real app (MainActivity,
 * its menu and screens) against the replacement server in this process.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyTest {

    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        // The server is started and handed to Screens before any test code runs, so every screen a
        // test opens talks to this server.
        server = Screens.startServer()
        Screens.useServer(server)
    }

    @After
    fun stopServer() {
        // Screens are closed before the server stops, so no open screen is left talking to a
        // stopped server.
        Screens.closeAll()
        server.stop()
    }

    /**
     * Callers wait on this list for a request to arrive, then read its parameters; their single()
     * also asserts that the request went out exactly once.
     */
    private fun calls(path: String) = server.calls().filter { it.path() == path }

    /** Home of a driver whose session is stored, as after a log in. */
    private fun home(email: String, intent: Intent? = null): MainActivity {
        // Token, email and account id are written before the activity starts, so it finds a stored
        // session; the two emails used here name drivers the server holds different data for.
        val storage = Screens.app.injector.get<UserDataStorage>()
        val session = server.logIn(email)
        storage[KEY_USER_TOKEN] = session.token()
        storage[KEY_USER_EMAIL] = session.email()
        storage[KEY_USER_ID] = session.accountId()
        // A null intent is a plain launch; a deep-link intent instead routes the start, as in
        // paymentInformationConnectsThePayoutAccount.
        return Screens.start(MainActivity::class.java, intent)
    }

    /** Orders & Payments from the menu, once balance and history have arrived. */
    private fun balance(): MainActivity {
        val home = home("alex.rivera@example.com")
        home.findViewById<View>(R.id.btn_orders_payments).performClick()
        // "Shopper shift" is a history entry, so seeing it means the history request has come
        // back.
        assertShows(home, "Shopper shift")
        return home
    }

    private fun assertShows(activity: MainActivity, text: String) {
        // On timeout the failure message carries Screens.describe of the activity, which shows
        // what was on screen instead.
        if (!Screens.waitUntil { shown(activity, text) != null }) throw AssertionError("\"$text\" not on " + Screens.describe(activity))
    }

    private fun shown(activity: MainActivity, text: String): TextView? = Screens.findText(activity, text)

    /** The row of a list that shows the text. */
    private fun row(activity: MainActivity, text: String): View {
        // The !! fails if the text is not on screen yet, so the text should be waited for first;
        // the loop then climbs to the direct child of the RecyclerView, the row that takes the
        // click.
        var view: View = shown(activity, text)!!
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /**
     * Null while the navigation controller has no destination yet.
     */
    private fun destination(activity: MainActivity) = activity.navigationController.currentDestination?.id

    @Test
    fun balanceShowsTheServersTotals() {
        val home = balance()
        assertEquals(R.id.historyFragment, destination(home))
        // Cleared: 80 - 80 + 100 + 12.50 + 5 + 25; the shift and the delivered order are still pending.
        assertShows(home, "$142.50")
        assertShows(home, "Scheduled payout")
        assertShows(home, "-$80.00")
    }

    @Test
    fun historyOpensTheReceiptsOfOrdersAndShifts() {
        val home = balance()
        row(home, "TZ-1007").performClick()
        // Waiting on the receipt's text first lets the navigation settle before the destination is
        // read.
        assertShows(home, "14.00 payout")
        assertEquals(R.id.orderReceiptFragment, destination(home))
        assertShows(home, "12.00 payout")
        assertShows(home, "4.0 mi")
        // The toolbar's send control opens the e-mail modal over the receipt.
        home.findViewById<View>(R.id.action_send_receipt).performClick()
        // The modal is looked up again on every poll because its field is absent until it opens;
        // the ?. keeps that poll from throwing.
        assertTrue(Screens.waitUntil { home.findViewById<EditText>(R.id.et_email)?.isShown == true })
        home.findViewById<EditText>(R.id.et_email).setText("alex.rivera@example.com")
        home.findViewById<View>(R.id.btn_send).performClick()
        // Both halves are needed: the request was sent, and the modal's field is gone because the
        // modal closed after sending.
        assertTrue(Screens.waitUntil { calls("order/send_receipt").isNotEmpty() && home.findViewById<View>(R.id.et_email) == null })
        assertEquals("TZ-1007", calls("order/send_receipt").single().params().get("order_id").asString)
        assertEquals("alex.rivera@example.com", calls("order/send_receipt").single().params().get("receipt_email").asString)
        assertEquals(home.getString(R.string.order_receipt_sent), ShadowToast.getTextOfLatestToast())

        // Popping the receipt goes back to the history, which is waited for again before a row is
        // looked up.
        home.navigationController.popBackStack()
        assertShows(home, "SH-305")
        row(home, "SH-305").performClick()
        assertShows(home, "ParcelHub")
        // A shift row opens a different receipt screen from an order row.
        assertEquals(R.id.shopperShiftReceiptFragment, destination(home))
        assertShows(home, "630 Flushing Ave")
        assertShows(home, "90.5")
    }

    @Test
    fun payMeNowTransfersTheAmountAndItsFee() {
        val home = balance()
        // The click goes to the button group's first child, not to the group itself.
        home.findViewById<View>(R.id.btn_pay_me_now).let { (it as ViewGroup).getChildAt(0) }.performClick()
        // The transfer screen quotes a fee from user/payout_fees, so the test waits for that
        // request as well as for the navigation.
        assertTrue(Screens.waitUntil { destination(home) == R.id.transferFragment2 && calls("user/payout_fees").isNotEmpty() })

        // The amount starts as the whole balance, which its fee would exceed.
        val amount = home.findViewById<EditText>(R.id.et_amount)
        assertTrue(Screens.waitUntil { amount.text.toString() == "142.50" })
        // The field is focused before editing, the way a driver typing into it would have it.
        amount.requestFocus()
        amount.setText("50.00")
        // 1.99% of 50 is below the minimum fee of 1.90.
        assertTrue(Screens.waitUntil { home.findViewById<TextView>(R.id.total).text.toString() == "$51.90" })
        home.findViewById<View>(R.id.btn_transfer).performClick()
        // The transfer button asks for confirmation in a dialog first.
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.btn_confirm).performClick()

        assertTrue(Screens.waitUntil { calls("user/payout").isNotEmpty() })
        // The amount sent is the total including the fee, 50.00 + 1.90, written as the number
        // 51.9.
        assertEquals("51.9", calls("user/payout").single().params().get("amount").asString)
        // After confirming, the latest dialog is a loader whose button becomes visible once the
        // payout is done.
        val loader = ShadowDialog.getLatestDialog()
        assertTrue(Screens.waitUntil { loader.findViewById<View>(R.id.btn).visibility == View.VISIBLE })
        loader.findViewById<View>(R.id.btn).performClick()

        // Back on the balance, loaded anew: 142.50 - 51.90.
        assertShows(home, "$90.60")
        assertEquals(R.id.historyFragment, destination(home))
        // The new history entry and its fee of -$1.90 show that the payout was recorded.
        assertShows(home, "Instant payout")
        assertShows(home, "-$1.90")

        // The server wants this first payout reviewed: back home, the survey's answer reaches it.
        home.navigationController.popBackStack(R.id.homeFragment, false)
        assertTrue(Screens.waitUntil { ShadowDialog.getLatestDialog() is SurveyRatingDialog })
        val survey = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lst_survey)
        // Choosing the item at position 1 answers "Good", which is checked at the server.
        survey.performItemClick(null, 1, 1)
        assertTrue(Screens.waitUntil { calls("user/announcements_response").isNotEmpty() })
        assertEquals("Good", calls("user/announcements_response").single().params().get("app_review_response").asString)
        assertEquals(home.getString(R.string.label_thanks), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun payMeNowFirstQuotesTheFeeOfTheWholeBalance() {
        val home = balance()
        home.findViewById<View>(R.id.btn_pay_me_now).let { (it as ViewGroup).getChildAt(0) }.performClick()
        assertTrue(Screens.waitUntil { home.findViewById<EditText>(R.id.et_amount)?.text?.toString() == "142.50" })
        // 1.99% of 142.50.
        assertShows(home, "$2.84")
        // 142.50 + 2.84 = 145.34; the fee is rounded to cents before it is added.
        assertEquals("$145.34", home.findViewById<TextView>(R.id.total).text.toString())
    }

    @Test
    fun statementDownloadsTheMonthsTransactions() {
        val home = balance()
        home.findViewById<View>(R.id.btn_download_statement).performClick()
        // The click does not wait for navigation, so pending work is run before the destination is
        // read.
        Screens.idle()
        assertEquals(R.id.downloadStatementFragment, destination(home))
        home.findViewById<View>(R.id.btn_download).performClick()

        assertShows(home, "Your statement is downloading")
        // single() also asserts that exactly one statement request was made.
        val asked = calls("user/download_statement").single().params()
        assertEquals("download", asked.get("type").asString)
        assertEquals("csv", asked.get("format").asString)
        val manager = home.getSystemService(DownloadManager::class.java)
        // The app hands the file to DownloadManager; its shadow records the request, and the URL
        // of the first one is read back from it.
        val url = shadowOf(shadowOf(manager).getRequest(0)).uri.toString()
        // The file is fetched from the server's URL, so its content is exactly what the app would
        // download.
        val csv = (URL(url).openConnection() as HttpURLConnection).inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        assertTrue(csv, csv.startsWith("date,type,order_id,amount,balance,status"))
        // The row's balance column matches the $142.50 shown on the balance screen.
        assertTrue(csv, csv.contains("BONUS,0,25.00,142.50,cleared"))
    }

    @Test
    fun homeOffersToConnectAPayoutAccount() {
        val home = home("sam.okafor@example.com")
        // A driver without a payout account is offered the connect dialog on home with no tap; the
        // wait is over every shown dialog because others may open first.
        assertTrue(Screens.waitUntil { ShadowDialog.getShownDialogs().any { it is StripeDialog && it.isShowing } })
        // last takes the most recently shown connect dialog in case more than one was shown.
        ShadowDialog.getShownDialogs().last { it is StripeDialog }.findViewById<View>(R.id.btn_connect_stripe).performClick()
        assertTrue(Screens.waitUntil { destination(home) == R.id.stripeConnectFragment })
    }

    @Test
    fun paymentInformationConnectsThePayoutAccount() {
        // A push about payment opens payment information for a driver without a payout account.
        val home = home("sam.okafor@example.com",
            Intent(Screens.app, MainActivity::class.java).putExtra(KEY_NOTIFICATION_DEEP_LINK, NOTIFICATION_DEEP_LINK_PAYMENT))
        assertTrue(Screens.waitUntil { destination(home) == R.id.paymentInformationFragment })
        home.findViewById<View>(R.id.btn_stripe).performClick()

        // The provider's page the server names for the account opens in the web view.
        assertTrue(Screens.waitUntil { home.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } != null })
        val web = home.findViewById<WebView>(R.id.web_view)
        val page = shadowOf(web).lastLoadedUrl
        // The page is under server.baseUrl, so it is served by the replacement server.
        assertEquals(server.baseUrl + "payments/connect/1002", page)

        // The driver connects on the page, which then tells the app it is done.
        val connected = (URL("$page/connected").openConnection() as HttpURLConnection).inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        assertTrue(connected.contains("Android.onUnlocked()"))
        // The count before the callback lets a reload that follows it be told apart from earlier
        // loads.
        val reloads = calls("merchant/get").size
        val js = shadowOf(web).getJavascriptInterface("Android")
        // The interface the app registered under "Android" is called by reflection, standing in
        // for the page's Android.onUnlocked() call.
        js.javaClass.getMethod("onUnlocked").invoke(js)

        // The callback makes the screen load the merchant again, and the screen stays on payment
        // information.
        assertTrue(Screens.waitUntil { calls("merchant/get").size > reloads && destination(home) == R.id.paymentInformationFragment })
        assertTrue(Screens.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_close)?.isShown == true })
    }
}
