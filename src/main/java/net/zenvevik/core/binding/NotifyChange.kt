package net.zenvevik.core.binding

import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import net.zenvevik.core.BR

/**
 * A property whose every assignment notifies the owner's property callbacks.
 *
 * With [propertyIds] given, exactly those BR ids are notified (a derived property can be named in
 * place of the property itself). With none, the id is the BR field named like the property.
 */
fun <T> notifyChange(initialValue: T, vararg propertyIds: Int): ReadWriteProperty<PropertyChangeNotifier, T> =
    NotifyChangeProperty(initialValue, propertyIds)

private class NotifyChangeProperty<T>(
    private var value: T,
    private val propertyIds: IntArray
) : ReadWriteProperty<PropertyChangeNotifier, T> {

    override fun getValue(thisRef: PropertyChangeNotifier, property: KProperty<*>): T = value

    override fun setValue(thisRef: PropertyChangeNotifier, property: KProperty<*>, value: T) {
        this.value = value
        if (propertyIds.isEmpty()) {
            thisRef.notifyPropertyChanged(bindingIdOf(property.name))
        } else {
            propertyIds.forEach { thisRef.notifyPropertyChanged(it) }
        }
    }
}

private val bindingIds = ConcurrentHashMap<String, Int>()

/**
 * The BR id of a property name; a name BR does not know notifies every property (BR._all).
 */
private fun bindingIdOf(name: String): Int = bindingIds.getOrPut(name) {
    try {
        BR::class.java.getField(name).getInt(null)
    } catch (e: NoSuchFieldException) {
        BR._all
    }
}
