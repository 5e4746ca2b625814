package net.zenvevik.core.binding

import androidx.databinding.Observable

/**
 * An Observable that can be told from outside that one of its bindable properties changed.
 * The notifyChange delegates call it on every assignment.
 */
interface PropertyChangeNotifier : Observable {

    /**
     * Notifies the registered callbacks that the property with the given BR id changed;
     * BR._all (0) means every property.
     */
    fun notifyPropertyChanged(propertyId: Int)
}
