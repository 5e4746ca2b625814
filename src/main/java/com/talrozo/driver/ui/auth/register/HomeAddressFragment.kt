/*
 * Lets the driver pick a home address from a places drop-down, shows it with a marker on an
 * embedded map, and on Continue asks the view model to save it. validAddressSelected and
 * moveMapToPosition are public and left to code outside this class; the item click listener and
 * the event handler both receive this fragment. The map is a child SupportMapFragment kept in
 * map_container.
 */
package com.talrozo.driver.ui.auth.register

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentRegisterAddressBinding
import com.talrozo.driver.ui.area.PlacesAdapter
import com.talrozo.driver.ui.base.BaseFragment

/**
 * Sign-up: the home address, picked from the drop-down and shown on the map below it.
 */
class HomeAddressFragment : BaseFragment<FragmentRegisterAddressBinding, HomeAddressViewModel>() {

    override val layoutId = R.layout.fragment_register_address

    /**
     * True once the address picked from the drop-down was geocoded.
     */
    var validAddressSelected = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, HomeAddressEventHandler(this))

        // After recreation the child fragment manager restores the existing map, so a new one is
        // added only when the container is still empty.
        if (childFragmentManager.findFragmentById(R.id.map_container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.map_container, SupportMapFragment.newInstance()).commit()
        }
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.etAddress.setAdapter(PlacesAdapter(requireContext()))
        binding.etAddress.onItemClickListener = HomeAddressItemClickListener(this)
        binding.btnContinue.setOnClickListener {
            // The error is shown or cleared on every tap, and the address is saved only when a
            // geocoded pick was made.
            binding.textInputLayoutAddress.error =
                if (validAddressSelected) null else getString(R.string.register_error_address)
            if (validAddressSelected) viewModel.saveAddress()
        }
    }

    /**
     * Centres the map on the position, with a marker on it.
     */
    fun moveMapToPosition(position: LatLng, animate: Boolean) {
        // Returns without moving anything while no map is attached, for instance before the
        // asynchronous commit above has run.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_container) as? SupportMapFragment ?: return
        mapFragment.getMapAsync { map ->
            map.clear()
            map.addMarker(MarkerOptions().position(position))
            val update = CameraUpdateFactory.newLatLngZoom(position, MAP_ZOOM)
            if (animate) map.animateCamera(update) else map.moveCamera(update)
        }
    }

    private companion object {
        /**
         * Google Maps zoom level given to newLatLngZoom; higher values are closer.
         */
        const val MAP_ZOOM = 15f
    }
}
