package net.zenvevik.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Process-wide state: the application context and whether any activity of the app is started
 * (foreground). It learns both when ViewModelBinding.init runs.
 */
object AppState {

    lateinit var applicationContext: Context
        private set

    var isForeground = false
        private set

    private val foregroundListeners = CopyOnWriteArrayList<(Boolean) -> Unit>()
    private var startedActivities = 0

    /**
     * The listener hears every switch between foreground and background, and hears true at once
     * if the app is in the foreground already.
     */
    fun addForegroundStateListener(listener: (isForeground: Boolean) -> Unit) {
        foregroundListeners += listener
        if (isForeground) listener(true)
    }

    internal fun attach(context: Context) {
        val application = context.applicationContext ?: context
        // Once per application object (a test environment creates one per test in one process).
        if (this::applicationContext.isInitialized && applicationContext === application) return
        applicationContext = application
        startedActivities = 0
        isForeground = false
        (applicationContext as? Application)?.registerActivityLifecycleCallbacks(activityCounter)
    }

    private fun setForeground(foreground: Boolean) {
        if (foreground == isForeground) return
        isForeground = foreground
        foregroundListeners.forEach { it(foreground) }
    }

    private val activityCounter = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            if (++startedActivities == 1) setForeground(true)
        }

        override fun onActivityStopped(activity: Activity) {
            // A configuration change stops and restarts the activity; that is no trip to the
            // background.
            if (--startedActivities == 0 && !activity.isChangingConfigurations) setForeground(false)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
