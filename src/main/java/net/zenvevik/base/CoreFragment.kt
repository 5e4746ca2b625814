package net.zenvevik.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import net.zenvevik.core.binding.PropertyChangeNotifier

/**
 * A fragment that inflates [layoutId] with data binding and binds itself as `host` and its view
 * model as `viewModel`. The view model type comes from the generic arguments; it lives in the
 * store of [getViewModelOwner] and its errors reach [onViewModelError] while the view exists.
 */
abstract class CoreFragment<out B : ViewDataBinding, out VM : ComponentViewModel<*>> : Fragment(),
    PropertyChangeNotifier, CoroutineScope {

    abstract val layoutId: Int

    private var bindingRef: B? = null

    val binding: B
        get() = checkNotNull(bindingRef) { "The binding exists from onCreateView on" }

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy { viewModelFor(this, getViewModelOwner()) as VM }

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    private val callbacks = PropertyChangeRegistry()

    /**
     * Whose view model store holds the view model; another owner shares its view model.
     */
    open fun getViewModelOwner(): ViewModelStoreOwner = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindScreen(this, viewModel)
        bindingRef = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addErrorHandler(this) { onViewModelError(it) }
    }

    override fun onDestroyView() {
        viewModel.removeAllHandlers(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    open fun onViewModelError(e: Throwable) {
        Log.e(javaClass.simpleName, "View model error", e)
    }

    /**
     * Back pressed while this fragment is visible; true consumes it.
     */
    open fun onBackPressed(): Boolean = false

    /**
     * Runs [action] on the main thread once [viewModelStore] is not busy, right after the current
     * message if it is idle already. Dropped if this fragment is no longer added by then.
     */
    fun scheduleWhenIdle(viewModelStore: ComponentViewModel<*>, action: () -> Unit) =
        runWhenIdle(this, viewModelStore, action)

    override fun notifyPropertyChanged(propertyId: Int) {
        callbacks.notifyCallbacks(this, propertyId, null)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
