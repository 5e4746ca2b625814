/*
 * Forwards view model events to the licence edit fragment: a loaded licence attaches the form
 * listeners at once, and a successful save shows a toast and then attaches them again.
 */
package com.talrozo.driver.ui.account

import com.talrozo.driver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.zenvevik.base.CoreFragment
import net.zenvevik.core.dialogs.toast

class LicenseEventHandler(private val coreFragment: CoreFragment<*, *>, private val fragment: AccountEditDriverLicenseFragment) :
        (AccountEditDriverLicenseEvent) -> Unit {
    override fun invoke(event: AccountEditDriverLicenseEvent) {
        // Events that arrive while the fragment is detached are dropped, since getString would
        // throw then.
        if (coreFragment.isAdded) {
            when (event) {
                AccountEditDriverLicenseEvent.LICENSE_LOADED -> {
                    fragment.launch(Dispatchers.Main) {
                        fragment.setupListeners()
                    }
                }
                AccountEditDriverLicenseEvent.UPDATE_SUCCESS -> {
                    val string = fragment.getString(R.string.changes_saved_success)
                    fragment.toast(string)
                    // Re-attach the listeners after a one second pause
                    fragment.launch {
                        // The delay suspends without blocking the main thread before the listeners
                        // go back on.
                        delay(1000L)
                        fragment.setupListeners()
                    }
                }
            }
        }
    }
}
