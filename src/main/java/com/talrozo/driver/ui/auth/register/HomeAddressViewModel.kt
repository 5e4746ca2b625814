/*
 * Holds the home address chosen during registration and saves it. The geocoding lookups, by
 * address text or by location, are suspend calls that await the service's Rx result. updateAddress
 * sets the bindable displayed address and builds the AccountAddress, turning the region name into
 * a state code. saveAddress then sends that address and emits ADDRESS_SAVED. updateAddress must
 * run first, since saveAddress does nothing while no address is set.
 */
package com.talrozo.driver.ui.auth.register

import android.content.Context
import android.location.Location
import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.models.AccountAddress
import com.talrozo.driver.services.GeocodingInfo
import com.talrozo.driver.services.GeocodingService
import com.talrozo.driver.services.RegisterService
import com.talrozo.driver.ui.base.BaseViewModel
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.binding.notifyChange

class HomeAddressViewModel(
    private val context: Context,
    private val geocodingService: GeocodingService,
    private val registerService: RegisterService
) : BaseViewModel<RegisterAddressEvent>() {

    @get:Bindable
    var displayedAddress by notifyChange("", BR.displayedAddress)

    /**
     * Stays null until updateAddress runs; saveAddress skips both the save and the event while it
     * is null.
     */
    private var address: AccountAddress? = null
    /**
     * The two arrays are read in step: the name at index i in states matches the code at index i
     * in stateCodes.
     */
    private val stateCodes = context.resources.getStringArray(R.array.state_codes)
    private val states = context.resources.getStringArray(R.array.state_names)

    suspend fun getGeocodingInfo(address: String): GeocodingInfo =
            geocodingService.getGeocodingInfo(address).await()

    suspend fun getGeocodingInfo(location: Location): GeocodingInfo =
            geocodingService.getReverseGeocodingInfo(location).await()

    fun updateAddress(displayAddress: String, address: String, zipCode: String,
                      locality: String, region: String, location: Location) {
        displayedAddress = displayAddress
        this.address = AccountAddress(
                id = -1,
                displayAddress = displayAddress,
                address = address,
                zipCode = zipCode,
                locality = locality,
                region = getStateCodeForRegion(region),
                location = location)
    }

    fun saveAddress() {
        execManaged {
            this@HomeAddressViewModel.address?.let { address ->
                registerService.saveAddress(address)
                // Emitted only after saveAddress has returned without throwing.
                emit(RegisterAddressEvent.ADDRESS_SAVED)
            }
        }
    }

    // Maps a state name to its code; unknown regions are returned unchanged
    private fun getStateCodeForRegion(region: String): String {
        // indexOf needs an exact, case-sensitive match, so a region spelled differently from the
        // array entry is kept as it was given.
        val i = states.indexOf(region)
        return if (i != -1) stateCodes[i] else region
    }
}
