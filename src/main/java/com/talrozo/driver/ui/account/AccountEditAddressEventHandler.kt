/*
 * Maps address-edit events to UI actions: it starts loading the map once the address is loaded,
 * and shows a saved-changes toast after a successful update.
 */
package com.talrozo.driver.ui.account

import com.talrozo.driver.R
import net.zenvevik.base.CoreFragment
import net.zenvevik.core.dialogs.toast

class AccountEditAddressEventHandler(private val coreFragment: CoreFragment<*, *>,
                                     private val fragment: AccountEditAddressFragment
) : (AccountEditAddressEvent) -> Unit {
    override operator fun invoke(event: AccountEditAddressEvent) {
        // Events arriving while coreFragment is not added are dropped, so no resource or map call
        // runs on a detached fragment.
        if (coreFragment.isAdded) {
            when (event) {
                AccountEditAddressEvent.ACCOUNT_ADDRESS_LOADED -> fragment.loadMapAsync()
                AccountEditAddressEvent.ACCOUNT_ADDRESS_UPDATE_SUCCESS -> fragment.toast(fragment.getString(R.string.changes_saved_success))
            }
        }
    }
}
