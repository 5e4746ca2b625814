/*
 * Lets the driver pick a home address from the geocoder suggestions of PlacesAdapter and shows the
 * chosen point as a single marker on a Google map. The view model's events go to an
 * AccountEditAddressEventHandler built with this fragment, and loadMapAsync and moveMapToPosition
 * are public so code outside the class can drive the map. The map reference exists only between
 * onMapReady and onDestroyView, so marker moves outside that window do nothing.
 */
package com.talrozo.driver.ui.account

import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentAccountEditAddressBinding
import com.talrozo.driver.ui.area.PlacesAdapter
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.toLatLng
import net.zenvevik.core.util.hideKeyboard

/**
 * Camera zoom used every time the marker is placed; a higher zoom level shows a smaller area.
 */
private const val MAP_ZOOM = 15f

/**
 * Editing the home address: the address field suggests addresses as it is typed; the chosen one
 * is geocoded, shown on the map and saved with Save (user/update_home_address).
 */
class AccountEditAddressFragment : BaseFragment<FragmentAccountEditAddressBinding, AccountEditAddressViewModel>(),
    OnMapReadyCallback {

    override val layoutId = R.layout.fragment_account_edit_address

    /**
     * Null until onMapReady and nulled again in onDestroyView, so the destroyed view's map is not
     * kept or drawn on.
     */
    private var map: GoogleMap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, AccountEditAddressEventHandler(this, this))
        binding.toolbar.setNavigationOnClickListener(AccountEditAddressBackListener)
        binding.etAddress.setAdapter(PlacesAdapter(requireContext()))
        // The drop-down picks an address; this listener takes the chosen suggestion.
        binding.etAddress.onItemClickListener = AccountEditAddressAutocompleteListener(this)
        binding.btnSave.setOnClickListener {
            hideKeyboard(binding.etAddress)
            viewModel.saveAddress()
        }
    }

    /**
     * Once the saved address is known: the map shows it when ready.
     */
    fun loadMapAsync() {
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // If the saved address is already known, it is placed without animation; if not, the map
        // stays empty until a later moveMapToPosition call.
        viewModel.accountAddress?.let { moveMapToPosition(it.location.toLatLng(), false) }
    }

    fun moveMapToPosition(position: LatLng, animate: Boolean) {
        // Calls made before the map is ready are ignored, not queued.
        val map = map ?: return
        // Clearing first keeps exactly one marker on the map.
        map.clear()
        map.addMarker(MarkerOptions().position(position))
        val update = CameraUpdateFactory.newLatLngZoom(position, MAP_ZOOM)
        // onMapReady passes false, so the first placement jumps instead of panning from the
        // default camera.
        if (animate) map.animateCamera(update) else map.moveCamera(update)
    }

    override fun onDestroyView() {
        map = null
        super.onDestroyView()
    }
}
