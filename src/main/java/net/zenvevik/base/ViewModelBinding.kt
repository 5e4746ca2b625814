package net.zenvevik.base

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.zenvevik.photon.Injector

/**
 * Where the Core* screens get their view models: [factory] builds each one through the injector
 * given to [init], with its constructor dependencies injected.
 */
object ViewModelBinding {

    internal var injector: Injector? = null

    val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            checkNotNull(injector) { "ViewModelBinding.init(injector) has not been called" }.get(modelClass)
    }
}

/**
 * Makes the view models come from [injector]. The injector also provides the application
 * Context, which AppState takes from here.
 */
fun ViewModelBinding.init(injector: Injector) {
    this.injector = injector
    AppState.attach(injector.get(Context::class.java))
}
