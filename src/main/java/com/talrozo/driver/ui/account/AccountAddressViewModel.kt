/*
 * Pairs a stored account address with geocoding results, exposing locality, region and zip code
 * beside the geocoded address text and location.
 */
package com.talrozo.driver.ui.account

import android.location.Location
import com.talrozo.driver.models.AccountAddress
import com.talrozo.driver.services.GeocodingInfo
import net.zenvevik.base.ItemViewModel

data class AccountAddressViewModel(
        val accountAddress: AccountAddress,
        val geocodingInfo: GeocodingInfo
) : ItemViewModel() {
    val locality: String = accountAddress.locality
    val region: String = accountAddress.region
    val zipCode: String = accountAddress.zipCode

    /**
     * The only mutable field; it starts from the geocoded text.
     */
    var address: String = geocodingInfo.address
    val location: Location = geocodingInfo.location
}
