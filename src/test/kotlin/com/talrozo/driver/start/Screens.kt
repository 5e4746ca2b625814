package com.talrozo.driver.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.talrozo.driver.App
import com.talrozo.driver.injector
import com.talrozo.driver.services.ApiOption
import com.talrozo.driver.services.ApiUrlProvider
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.services.CUSTOM_JOBS_URL
import com.talrozo.driver.services.CUSTOM_ORDER_FULFILLMENT_URL
import com.talrozo.driver.services.CUSTOM_URL
import com.talrozo.driver.storage.UserDataStorage
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the tests and the start command share: pointing the app at the replacement server through
 * its own custom API setting, following the activities it starts, waiting for the server's
 * answers, and printing a screen.
 */
object Screens {

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /**
     * The developer's custom API setting, stored under the keys the chooser stores it under,
     * before anything reads it (the app reads it once per process, when the network layer is first
     * built).
     */
    fun useServer(server: ReplacementServer) {
        startProviders()
        val storage = app.injector.get<UserDataStorage>()
        storage[CUSTOM_URL] = server.restUrl
        storage[CUSTOM_JOBS_URL] = server.jobsUrl
        storage[CUSTOM_ORDER_FULFILLMENT_URL] = server.orderFulfillmentUrl
        ApiUrlProvider(storage).updateApiOption(ApiOption.CUSTOM)
    }

    /**
     * The content providers the OS creates with the app's process (Robolectric creates them only
     * on request): FirebaseInitProvider builds the default FirebaseApp from the google-services
     * values.
     */
    fun startProviders() {
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.talrozo.driver.firebaseinitprovider")
        }
    }

    /**
     * The replacement server on a free port, for one test. Earlier tests' apps leave Crashlytics'
     * handler of uncaught exceptions behind, which throws once their app is gone and so ends the
     * coroutine worker it runs on: a plain one that prints them is installed first.
     */
    fun startServer(): ReplacementServer {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
        return ReplacementServer.start(0)
    }

    /** The screens started in this test, closed by [closeAll]. */
    val started = mutableListOf<ActivityController<*>>()

    /**
     * Closes the screens the test started, so that their waits and timers end with them (before
     * the next test's app starts and the server they call stops).
     */
    fun closeAll() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        idle()
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent)
        started += controller
        controller.setup()
        idle()
        return controller.get()
    }

    /**
     * The activity the app started last, started in turn (null when it started none).
     */
    fun followStartedActivity(): Activity? {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return start(type, intent)
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the main looper until condition holds (requests are answered on other threads).
     */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        idle()
        return condition()
    }

    fun findText(activity: Activity, text: String): TextView? =
        allViews(activity.window.decorView).filterIsInstance<TextView>()
            .firstOrNull { it.isShown && it.text?.toString()?.contains(text) == true }

    fun allViews(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) }
        else listOf(view)

    /**
     * The visible views of the activity's screen (and of its open fragments' modals), one a line:
     * depth, class, id name, text.
     */
    fun describe(activity: Activity): String {
        val out = StringBuilder("Screen of ${activity.javaClass.simpleName}")
        if (activity is FragmentActivity) {
            val shown = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filter { it.isVisible }.joinToString { it.javaClass.simpleName }
            out.append(" [").append(shown).append("]")
        }
        out.append('\n')
        describe(activity.window.decorView, 0, out)
        return out.toString()
    }

    private fun describe(view: View, depth: Int, out: StringBuilder) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val hint = (view as? TextView)?.hint?.toString()?.takeIf { it.isNotBlank() && text == null }
        if (id != null || text != null || hint != null) {
            out.append("  ".repeat(minOf(depth, 12))).append(view.javaClass.simpleName)
            if (id != null) out.append(" #").append(id)
            if (text != null) out.append(" \"").append(text.replace('\n', ' ')).append('"')
            if (hint != null) out.append(" (hint \"").append(hint).append("\")")
            out.append('\n')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
    }

    /**
     * The screen as a PNG, where native graphics draw it; null where they do not.
     */
    fun png(activity: Activity, file: File): File? = runCatching {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    }.getOrNull()
}
