package net.zenvevik.base

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.zenvevik.core.BR
import net.zenvevik.core.binding.PropertyChangeNotifier

/**
 * View model base: events of type E and errors go to the handlers registered per owner, managed
 * coroutines drive the bindable loading / working / busy flags, and the coroutine scope and the
 * subscriptions in [disposables] end in onCleared.
 */
abstract class ComponentViewModel<E> : ViewModel(), PropertyChangeNotifier, CoroutineScope {

    private class Registration<T>(val owner: Any, val handler: (T) -> Unit)

    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e -> emitError(e) }

    private val callbacks = PropertyChangeRegistry()
    private val eventHandlers = CopyOnWriteArrayList<Registration<E>>()
    private val errorHandlers = CopyOnWriteArrayList<Registration<Throwable>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    val disposables = CompositeDisposable()

    val state = ComponentState { loadingChanged, workingChanged ->
        if (loadingChanged) notifyPropertyChanged(BR.loading)
        if (workingChanged) notifyPropertyChanged(BR.working)
        notifyPropertyChanged(BR.busy)
    }

    @get:Bindable
    val loading: Boolean
        get() = state.loading

    @get:Bindable
    val working: Boolean
        get() = state.working

    @get:Bindable
    val busy: Boolean
        get() = loading || working

    operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
        add(disposable)
    }

    /**
     * Delivers the event to every event handler, on the main thread.
     */
    fun emit(event: E) = onMain {
        eventHandlers.forEach { it.handler(event) }
    }

    /**
     * Delivers the error to every error handler, on the main thread.
     */
    fun emitError(e: Throwable) = onMain {
        if (errorHandlers.isEmpty()) Log.w(javaClass.simpleName, "Unhandled view model error", e)
        errorHandlers.forEach { it.handler(e) }
    }

    fun addEventHandler(owner: Any, handler: (E) -> Unit) {
        eventHandlers += Registration(owner, handler)
    }

    /**
     * Registers a handler for the events that are of type T only.
     */
    @JvmName("addTypedEventHandler")
    inline fun <reified T : E> addEventHandler(owner: Any, noinline handler: (T) -> Unit) =
        addEventHandler(owner) { if (it is T) handler(it) }

    fun addErrorHandler(owner: Any, handler: (Throwable) -> Unit) {
        errorHandlers += Registration(owner, handler)
    }

    /**
     * Removes the event and the error handlers that were registered for the owner.
     */
    fun removeAllHandlers(owner: Any) {
        eventHandlers.removeAll { it.owner === owner }
        errorHandlers.removeAll { it.owner === owner }
    }

    /**
     * Runs the block in this scope while working is true; whatever it throws goes to the error
     * handlers. A quiet block leaves working untouched.
     */
    fun <T> execManaged(isQuiet: Boolean = false, block: suspend CoroutineScope.() -> T): Job {
        val token = if (isQuiet) null else state.startWorking()
        return managed(block) { token?.let { state.doneWorking(it) } }
    }

    /**
     * Runs the block in this scope while loading is true; whatever it throws goes to the error
     * handlers.
     */
    fun <T> loadManaged(block: suspend CoroutineScope.() -> T): Job {
        val token = state.startLoading()
        return managed(block) { state.doneLoading(token) }
    }

    private fun <T> managed(block: suspend CoroutineScope.() -> T, done: () -> Unit): Job {
        val job = launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                emitError(e)
            }
        }
        job.invokeOnCompletion { done() }
        return job
    }

    fun notifyChange(propertyId: Int) = notifyPropertyChanged(propertyId)

    override fun notifyPropertyChanged(propertyId: Int) {
        callbacks.notifyCallbacks(this, propertyId, null)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    override fun onCleared() {
        super.onCleared()
        cancel()
        disposables.dispose()
    }

    private fun onMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }
}
