package com.talrozo.driver.ui.area

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentWorkingAreaBinding
import com.talrozo.driver.models.Area
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.getNavDelegate
import com.talrozo.driver.util.isNotEmpty
import com.talrozo.driver.util.toLatLng
import kotlinx.coroutines.launch

private const val METERS_PER_MILE = 1609.34

/**
 * Where the driver works: around an address (typed, with suggestions) or around the current
 * location, within a radius in miles; shown on a map and saved with the save button.
 */
class WorkingAreaFragment : BaseFragment<FragmentWorkingAreaBinding, WorkingAreaViewModel>(), OnMapReadyCallback {

    override val layoutId = R.layout.fragment_working_area

    private var map: GoogleMap? = null

    private val areaType get() = binding.root.findViewById<RadioGroup>(R.id.rg_area_type)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, WorkingAreaEventHandler(this, this))
        binding.toolbar.setNavigationOnClickListener { getNavDelegate()?.openMenu() }
        binding.etAddress.setAdapter(PlacesAdapter(requireContext()))
        binding.btnSave.setOnClickListener {
            // The reload after saving rebinds the views; their listeners come back once it settled.
            clearListeners()
            requireContext().showLoaderFor(viewModel)
            viewModel.updateDriverArea()
        }
        // A view created again after the area loaded (the event came before) shows it at once.
        if (viewModel.currentAreaInfo != null) loadMapAsync()
    }

    fun loadMapAsync() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_container) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(R.id.map_container, it).commitNow()
            }
        mapFragment.getMapAsync(this)
        setupListeners()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        moveMapToCurrentArea(false)
    }

    /**
     * Centres the map on the area and outlines its radius; an area without a location yet
     * (roaming before a fix) is not drawn.
     */
    fun moveMapToCurrentArea(animate: Boolean) {
        val googleMap = map ?: return
        val area = viewModel.currentAreaInfo ?: return
        if (!area.location.isNotEmpty()) return
        val center = area.location.toLatLng()
        googleMap.clear()
        googleMap.addCircle(CircleOptions().center(center).radius(area.radius * METERS_PER_MILE))
        val update = CameraUpdateFactory.newLatLngZoom(center, 10f)
        if (animate) googleMap.animateCamera(update) else googleMap.moveCamera(update)
    }

    /**
     * Listens to the driver's choices: the area type, the radius and a suggested address. The
     * shown values are taken as they are, so only a change by the driver counts.
     */
    fun setupListeners() {
        if (view == null) return
        val area = viewModel.currentAreaInfo
        areaType.setOnCheckedChangeListener(null)
        areaType.check(if (area?.type == Area.TYPE_ROAMING) R.id.rb_area_current_location else R.id.rb_area_fixed)
        areaType.setOnCheckedChangeListener { _, checkedId ->
            val type = if (checkedId == R.id.rb_area_current_location) Area.TYPE_ROAMING else Area.TYPE_FIXED
            launch {
                try {
                    viewModel.changeCurrentArea(type)
                    moveMapToCurrentArea(true)
                } catch (e: Exception) {
                    // No address for the current location: told like the view model's errors.
                    onViewModelError(e)
                }
            }
        }

        // The radius the binding selected; a spinner given none (an account radius not offered)
        // shows its first one.
        var shownRadius = viewModel.selectedRadiusIndex.coerceAtLeast(0)
        binding.spinnerRadius.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position == shownRadius) return
                shownRadius = position
                val radius = viewModel.radiusOptions.getOrNull(position) ?: return
                viewModel.currentAreaInfo?.radius = radius.value
                viewModel.optionsChanged = true
                viewModel.canSave = true
                moveMapToCurrentArea(true)
            }

            override fun onNothingSelected(parent: AdapterView<*>) = Unit
        }

        binding.etAddress.onItemClickListener = WorkingAreaItemClickListener(this)
    }

    private fun clearListeners() {
        areaType.setOnCheckedChangeListener(null)
        binding.spinnerRadius.onItemSelectedListener = null
        binding.etAddress.onItemClickListener = null
    }
}
