package net.zenvevik.base

import android.os.Handler
import android.os.Looper
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Runs [action] on the main thread once [viewModelStore] is not busy, right after the current
 * message if it is idle already. Dropped if the fragment is no longer added by then, or is
 * destroyed while it waits. CoreFragment has the same as a member.
 */
fun Fragment.scheduleWhenIdle(viewModelStore: ComponentViewModel<*>, action: () -> Unit) =
    runWhenIdle(this, viewModelStore, action)

internal fun runWhenIdle(fragment: Fragment, viewModelStore: ComponentViewModel<*>, action: () -> Unit) {
    val main = Handler(Looper.getMainLooper())
    val run = Runnable { if (fragment.isAdded) action() }
    if (!viewModelStore.busy) {
        main.post(run)
        return
    }
    lateinit var destroyed: LifecycleEventObserver
    val idle = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (viewModelStore.busy) return
            sender.removeOnPropertyChangedCallback(this)
            main.post {
                fragment.lifecycle.removeObserver(destroyed)
                run.run()
            }
        }
    }
    destroyed = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) viewModelStore.removeOnPropertyChangedCallback(idle)
    }
    fragment.lifecycle.addObserver(destroyed)
    viewModelStore.addOnPropertyChangedCallback(idle)
}
