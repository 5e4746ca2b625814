package net.zenvevik.base

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import net.zenvevik.core.binding.PropertyChangeNotifier

/**
 * Base of the view models of list rows and other bound parts: an Observable whose notifyChange
 * properties refresh the bindings that hold it.
 */
abstract class ItemViewModel : PropertyChangeNotifier {

    private val callbacks = PropertyChangeRegistry()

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
