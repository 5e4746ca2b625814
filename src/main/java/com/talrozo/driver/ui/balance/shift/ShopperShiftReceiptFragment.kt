package com.talrozo.driver.ui.balance.shift

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentShopperShiftReceiptBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.toLatLng
import net.zenvevik.core.util.hideKeyboard

/**
 * The receipt of a shopper shift (argument shiftId), with its place on a map; the receipt can be
 * sent by e-mail from a modal over it.
 */
class ShopperShiftReceiptFragment : BaseFragment<FragmentShopperShiftReceiptBinding, ShopperShiftReceiptViewModel>(),
    OnMapReadyCallback {

    override val layoutId = R.layout.fragment_shopper_shift_receipt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadShift(ShopperShiftReceiptFragmentArgs.fromBundle(requireArguments()).shiftId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard(it)
            findNavController().popBackStack()
        }
        binding.btnSend.setOnClickListener { showModal(ShopperShiftSendReceipt()) }

        viewModel.addEventHandler(this, ShopperShiftReceiptEventHandler(this, this))
        // A shift loaded before this view existed still gets its map.
        if (viewModel.info != null) viewModel.emit(ShopperShiftReceiptEvent.SHIFT_LOADED)
    }

    override fun onMapReady(map: GoogleMap) {
        val location = viewModel.location?.toLatLng() ?: return
        map.addMarker(MarkerOptions().position(location).title(viewModel.info?.residence))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
    }

    /**
     * The map is created and resumed by the event handler once the shift has loaded; it is resumed
     * with this screen once created, and paused and destroyed with it (a map never created ignores
     * both).
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.info != null) binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    fun showModal(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.modal_container, fragment)
            .commit()
    }

    /**
     * Allows state loss: the modal can close after onSaveInstanceState.
     */
    fun closeModal(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }
}
