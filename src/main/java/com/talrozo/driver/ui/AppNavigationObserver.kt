/*
 * Turns activity and fragment lifecycle callbacks into navigation events, and each event is
 * written to the log and to a Sentry breadcrumb. Creating the observer registers the activity
 * callbacks with the application. For each AppCompatActivity, the fragment callbacks are
 * registered on creation and unregistered on destruction. Exit events are filtered so that only
 * the most recently entered activity, or the fragment last recorded for a container id, produces
 * one.
 */
package com.talrozo.driver.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import net.zenvevik.core.util.LOG

class AppNavigationObserver(val app: Application) {

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        // Holds the last started activity. Suppose A starts, then B starts, then A stops:
        // currentActivity is B, so stopping A emits no exit.
        private var currentActivity: Activity? = null

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            emit(ActivityCreated(activity, savedInstanceState != null))
            if (activity is AppCompatActivity) {
                // The true flag makes the callbacks also cover nested child fragments, such as
                // modals in a fragment's child manager.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            currentActivity = activity
            emit(ActivityEnter(activity))
        }

        override fun onActivityStopped(activity: Activity) {
            if (currentActivity == activity) {
                currentActivity = null
                emit(ActivityExit(activity))
            }
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity == activity) {
                currentActivity = null
            }
            if (activity is AppCompatActivity) {
                activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
            }
            // Destroy is emitted for every activity, current or not, and isChangingConfigurations
            // tells rotation apart from a real finish.
            emit(ActivityDestroy(activity, activity.isChangingConfigurations))
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Keyed by fragment id. If fragment B gets a view under the same id as fragment A, B
        // replaces A's entry, and A's later view destruction emits no exit.
        private val activeFragments = SparseArray<Fragment>()
        val fragmentBlacklist = listOf(
            "com.google.android.gms.maps.SupportMapFragment"
        )

        // The check compares exact qualified class names, so a subclass of a listed fragment is
        // not excluded.
        private fun Fragment.isBlacklisted() = fragmentBlacklist.contains(this.javaClass.kotlin.qualifiedName)

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            // A fragment with id 0 gets no create event, but its view events below do not check
            // the id.
            if (f.id != 0 && !f.isBlacklisted()) {
                emit(FragmentCreate(f))
            }
        }

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (!f.isBlacklisted()) {
                activeFragments.put(f.id, f)
                emit(FragmentEnter(f))
            }
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            // Only the fragment currently recorded for this id produces an exit, and its entry is
            // removed afterwards.
            if (activeFragments[f.id] == f && !f.isBlacklisted()) {
                emit(FragmentExit(f))
                activeFragments.remove(f.id)
            }
        }
    }

    init {
        app.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    private fun emit(navigationEvent: NavigationEvent) {
        LOG.info(cause = null) { navigationEvent.toString() }
        // A failure while building or adding the breadcrumb is reported to Sentry and does not
        // propagate into the lifecycle callback.
        try {
            io.sentry.Sentry.addBreadcrumb(io.sentry.Breadcrumb().apply {
                type = "Navigation"
                setMessage(navigationEvent.toString())
            })
        } catch (e: Throwable) {
            io.sentry.Sentry.captureException(e)
        }
    }
}
