/*
 * Builds the dialog's view in onCreateView, where the first read of viewModel resolves the view
 * model from the store of getViewModelOwner. Errors from the view model reach onViewModelError
 * only between onViewCreated and onDestroyView, since both register and remove with this fragment
 * as owner. The fragment's own coroutine scope ends in onDestroy, and the property callbacks let
 * layouts observe the fragment itself.
 */
package net.zenvevik.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import net.zenvevik.core.binding.PropertyChangeNotifier

/**
 * The dialog form of CoreFragment: the dialog shows [layoutId] inflated with data binding, with
 * this fragment bound as `host` and its view model as `viewModel`.
 */
abstract class CoreDialogFragment<out B : ViewDataBinding, out VM : ComponentViewModel<*>> : AppCompatDialogFragment(),
    PropertyChangeNotifier, CoroutineScope {

    abstract val layoutId: Int

    private var bindingRef: B? = null

    val binding: B
        get() = checkNotNull(bindingRef) { "The binding exists from onCreateView on" }

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy { viewModelFor(this, getViewModelOwner()) as VM }

    /**
     * With a SupervisorJob, one failed child coroutine does not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    private val callbacks = PropertyChangeRegistry()

    /**
     * Whose view model store holds the view model; another owner shares its view model.
     */
    open fun getViewModelOwner(): ViewModelStoreOwner = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        // The view's lifecycle, not the fragment's, so observations in the layout stop when the
        // view is destroyed.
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
        // This also drops any event handlers registered with this fragment as owner.
        viewModel.removeAllHandlers(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Once cancelled, coroutines launched later in this scope are cancelled immediately.
        cancel()
        super.onDestroy()
    }

    open fun onViewModelError(e: Throwable) {
        Log.e(javaClass.simpleName, "View model error", e)
    }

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
