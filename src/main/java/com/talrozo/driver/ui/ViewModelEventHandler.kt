/*
 * Passes view model events on to the home fragment, but only while the guard fragment is still
 * added.
 */
package com.talrozo.driver.ui

import net.zenvevik.base.CoreFragment

class ViewModelEventHandler(private val fragment: CoreFragment<*, *>, val homeFragment: HomeFragment) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        // Each event is cast to MainEvent, so null or any other type makes the cast throw.
        if (fragment.isAdded) homeFragment.onViewModelEvent(event as MainEvent)
    }
}
