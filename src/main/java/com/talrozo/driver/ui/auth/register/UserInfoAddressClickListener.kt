/*
 * Reacts to a tap on an address suggestion: when the tapped item is a PlaceViewModel, it geocodes
 * that place's address in a coroutine launched on the fragment, then shows or hides the zip code
 * field and passes the street, zip, locality and region to the fragment's view model. The
 * fragment's validAddressSelected flag is cleared at the start and set true only once the lookup
 * returns, so a failed lookup or a non-place item leaves it false.
 */
package com.talrozo.driver.ui.auth.register

import android.view.View
import android.widget.AdapterView

import com.talrozo.driver.ui.area.PlaceViewModel

import kotlinx.coroutines.launch

internal class UserInfoAddressClickListener(
    private val fragment: UserInfoFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(view: AdapterView<*>, v: View?, position: Int, id: Long) {
        // Cleared first so an earlier valid choice does not stay valid while this lookup is
        // pending or after it fails.
        fragment.validAddressSelected = false

        val item = view.getItemAtPosition(position)
        if (item is PlaceViewModel) {
            fragment.launch {
                try {
                    val info = fragment.viewModel.getGeocodingInfo(item.address)
                    fragment.validAddressSelected = true

                    // The zip field is shown only when geocoding returned no postal code, so the
                    // user can type one in.
                    fragment.binding.textInputZipCode.visibility =
                        if (info.postalCode.isNullOrEmpty()) View.VISIBLE else View.GONE

                    val subThoroughfare = info.subThoroughfare ?: ""
                    val thoroughfare = info.thoroughfare ?: ""
                    // For example "12" and "Main St" give "12 Main St"; with no house number, trim
                    // drops the leading space and leaves "Main St".
                    val streetAddress = "$subThoroughfare $thoroughfare".trim()
                    val zipCode = info.postalCode ?: ""
                    val locality = info.locality ?: ""

                    fragment.viewModel.updateAddress(
                        displayAddress = info.address,
                        address = streetAddress,
                        zipCode = zipCode,
                        locality = locality,
                        region = info.adminArea ?: "",
                        location = info.location
                    )
                } catch (e: Exception) {
                    // a failed lookup leaves the address unselected
                }
            }
        }
    }
}
