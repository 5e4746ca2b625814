/*
 * Loads the signed-in account's address when constructed and geocodes it. If the address has no
 * stored location it geocodes the query text; otherwise it reverse-geocodes the location. The
 * result is exposed for display and binding. The view passes edited parts to updateAddress, which
 * stages an AccountAddress and may mark the address changed. saveAddress then sends the staged
 * value to the user service and clears the changed flag on success. Events report the load and
 * save results.
 */
package com.talrozo.driver.ui.account

import android.location.Location

import androidx.databinding.Bindable

import com.talrozo.driver.BR
import com.talrozo.driver.models.AccountAddress
import com.talrozo.driver.services.GeocodingInfo
import com.talrozo.driver.services.GeocodingService
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.doOnce
import com.talrozo.driver.util.mainThread

import kotlinx.coroutines.rx2.await

import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.LOG

class AccountEditAddressViewModel(private val userService: UserService,
                                  private val geocodingService: GeocodingService
) : BaseViewModel<AccountEditAddressEvent>() {

    /**
     * Stays null until the geocoding in loadAddress completes.
     */
    var accountAddress: AccountAddressViewModel? = null
        private set

    @get:Bindable
    var addressChanged by notifyChange(false, BR.addressChanged)
        private set

    @get:Bindable
    var displayedAddress by notifyChange("", BR.displayedAddress)

    /**
     * Staged edit. It stays null until updateAddress is called, and while it is null saveAddress
     * does nothing.
     */
    private var updateAddress: AccountAddress? = null

    init {
        loadAddress()
    }

    private fun loadAddress() {
        // The same request id is handed back to doneLoading so this loading request is the one
        // marked finished.
        val requestId = state.startLoading()
        disposables += userService.getOrCreateAccountRelay()
            .mainThread()
            .doOnce { state.doneLoading(requestId) }
            .subscribe { account ->
                if (account is UserInfo) {
                    loadManaged {
                        // A stored location takes precedence; the query address is used only when
                        // the location is null.
                        val accountGeocodingInfo = if (account.account.address.location == null) {
                            geocodingService.getGeocodingInfo(account.account.address.queryAddress).await()
                        } else {
                            geocodingService.getReverseGeocodingInfo(account.account.address.location).await()
                        }
                        accountAddress = AccountAddressViewModel(account.account.address, accountGeocodingInfo)
                        displayedAddress = accountAddress?.address ?: ""
                        emit(AccountEditAddressEvent.ACCOUNT_ADDRESS_LOADED)
                    }
                }
            }
    }

    suspend fun getGeocodingInfo(address: String): GeocodingInfo
            = geocodingService.getGeocodingInfo(address).await()

    suspend fun getGeocodingInfo(location: Location): GeocodingInfo
            = geocodingService.getReverseGeocodingInfo(location).await()

    fun updateAddress(displayAddress: String,
                      address: String,
                      zipCode: String,
                      locality: String,
                      region: String,
                      location: Location
    ) {
        // The check runs before the overwrite. Passing "Main St 2" while "Main St 1" is shown sets
        // the flag, but passing the same text leaves it unchanged.
        if (displayedAddress != displayAddress) addressChanged = true
        displayedAddress = displayAddress
        updateAddress = AccountAddress(
                id = -1,
                displayAddress = displayAddress,
                address = address,
                zipCode = zipCode,
                locality = locality,
                region = region,
                location = location
        )
    }

    fun saveAddress() {
        // Returns early when no edit has been staged.
        val account = updateAddress ?: return
        disposables += userService.updateAddress(account)
                .mainThread()
                .subscribe({
                    // This is cleared only on success. On error the flag and staged address
                    // remain, so the save can be retried.
                    addressChanged = false
                    emit(AccountEditAddressEvent.ACCOUNT_ADDRESS_UPDATE_SUCCESS) },
                        { error ->
                            emitError(error)
                            LOG.e(error.message.toString(), error)
                        })
    }
}
