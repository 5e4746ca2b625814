/*
 * Handles a tap on an address suggestion: it geocodes the chosen place, stores the resolved
 * address parts in the fragment's view model and moves the map there. The fragment's
 * validAddressSelected flag records whether the last tap resolved.
 */
package com.talrozo.driver.ui.auth.register

import android.view.View
import android.widget.AdapterView
import com.talrozo.driver.ui.area.PlaceViewModel
import com.talrozo.driver.util.toLatLng
import kotlinx.coroutines.launch

internal class HomeAddressItemClickListener(
    private val fragment: HomeAddressFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Cleared first, so a pending or failed lookup never leaves the previous address marked
        // valid.
        fragment.validAddressSelected = false
        val item = parent.getItemAtPosition(position)
        // Rows that are not PlaceViewModel leave the flag false and do nothing else.
        if (item is PlaceViewModel) {
            fragment.launch {
                try {
                    val geocodingInfo = fragment.viewModel.getGeocodingInfo(item.address)
                    // Set as soon as geocoding succeeds, before the view model and map are
                    // updated.
                    fragment.validAddressSelected = true

                    // The street line joins number and name and trims the result; 12 and Main St
                    // give "12 Main St", while a missing number gives just "Main St".
                    fragment.viewModel.updateAddress(
                        geocodingInfo.address,
                        "${geocodingInfo.subThoroughfare ?: ""} ${geocodingInfo.thoroughfare ?: ""}".trim(),
                        geocodingInfo.postalCode ?: "",
                        geocodingInfo.locality ?: "",
                        geocodingInfo.adminArea ?: "",
                        geocodingInfo.location
                    )
                    fragment.moveMapToPosition(geocodingInfo.location.toLatLng(), true)
                } catch (e: Exception) {
                    // Geocoding failures are ignored
                }
            }
        }
    }
}
