package net.zenvevik.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.ParameterizedType
import net.zenvevik.core.BR

/**
 * The view model class a Core* screen names in its generic supertypes: the first type argument,
 * from the screen's own class upwards, that is a ComponentViewModel.
 */
internal fun viewModelClassOf(screen: Class<*>): Class<out ComponentViewModel<*>> {
    var type: Class<*>? = screen
    while (type != null) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { argument ->
            val raw = when (argument) {
                is Class<*> -> argument
                is ParameterizedType -> argument.rawType as? Class<*>
                else -> null
            }
            if (raw != null && ComponentViewModel::class.java.isAssignableFrom(raw)) {
                @Suppress("UNCHECKED_CAST")
                return raw as Class<out ComponentViewModel<*>>
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("${screen.name} names no ComponentViewModel type")
}

/**
 * The view model of the screen, from the store of [owner]; screens with the same owner share it.
 */
internal fun viewModelFor(screen: Any, owner: ViewModelStoreOwner): ComponentViewModel<*> =
    ViewModelProvider(owner, ViewModelBinding.factory).get(viewModelClassOf(screen.javaClass))

/**
 * Sets the layout variables every Core* screen offers; a layout without one ignores it.
 */
internal fun ViewDataBinding.bindScreen(host: Any, viewModel: ComponentViewModel<*>) {
    setVariable(BR.host, host)
    setVariable(BR.viewModel, viewModel)
}

/**
 * Offers back to the visible CoreFragments of [fragmentManager], the latest added first and each
 * one's children before itself. True when one of them consumed it.
 */
internal fun dispatchBackPressed(fragmentManager: FragmentManager): Boolean {
    for (fragment in fragmentManager.fragments.asReversed()) {
        if (!fragment.isVisible) continue
        if (dispatchBackPressed(fragment.childFragmentManager)) return true
        if (fragment is CoreFragment<*, *> && fragment.onBackPressed()) return true
    }
    return false
}
