package net.zenvevik.base

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * An activity whose content is [layoutId] inflated with data binding in onCreate, with the
 * activity bound as `host` and its view model as `viewModel`. Back goes to the visible
 * CoreFragments first.
 */
abstract class CoreActivity<out B : ViewDataBinding, out VM : ComponentViewModel<*>> : AppCompatActivity() {

    abstract val layoutId: Int

    private var bindingRef: B? = null

    val binding: B
        get() = checkNotNull(bindingRef) { "The binding exists from onCreate on" }

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy { viewModelFor(this, this) as VM }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<B>(this, layoutId)
        binding.lifecycleOwner = this
        binding.bindScreen(this, viewModel)
        bindingRef = binding
        viewModel.addErrorHandler(this) { onViewModelError(it) }
    }

    override fun onDestroy() {
        viewModel.removeAllHandlers(this)
        super.onDestroy()
    }

    open fun onViewModelError(e: Throwable) {
        Log.e(javaClass.simpleName, "View model error", e)
    }

    override fun onBackPressed() {
        if (!dispatchBackPressed(supportFragmentManager)) super.onBackPressed()
    }
}
