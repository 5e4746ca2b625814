/*
 * Handles a tap on an autocomplete suggestion by geocoding the chosen place in a coroutine
 * launched from the fragment. The result is split into formatted address, street, postal code,
 * city and state, which go to the view model through updateAddress, and only then is the map moved
 * to the location. An exception at any step skips all remaining steps, with no message shown.
 */
package com.talrozo.driver.ui.account

import android.view.View
import android.widget.AdapterView
import com.talrozo.driver.ui.area.PlaceViewModel
import com.talrozo.driver.util.toLatLng
import kotlinx.coroutines.launch

class AccountEditAddressAutocompleteListener(private val fragment: AccountEditAddressFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val place = parent.getItemAtPosition(position)
        // Items that are not PlaceViewModel are ignored.
        if (place is PlaceViewModel) {
            fragment.launch {
                try {
                    val info = fragment.viewModel.getGeocodingInfo(place.address)
                    val formattedAddress = info.address
                    // Street is the house number then the street name; nulls become empty and trim
                    // drops the stray space, so a null number with "Main St" gives "Main St".
                    val streetAddress = info.let {
                        "${it.subThoroughfare ?: ""} " + (it.thoroughfare ?: "")
                    }.trim()
                    val postalCode = info.postalCode ?: ""
                    val city = info.locality ?: ""
                    val state = info.adminArea ?: ""
                    fragment.viewModel.updateAddress(
                        formattedAddress,
                        streetAddress,
                        postalCode,
                        city,
                        state,
                        info.location
                    )
                    fragment.moveMapToPosition(info.location.toLatLng(), true)
                } catch (e: Exception) {
                    // Geocoding failures are ignored
                }
            }
        }
    }
}
