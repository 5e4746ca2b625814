/*
 * Handles taps on an adapter-backed list of places. For a PlaceViewModel item, it geocodes the
 * address in a coroutine launched on the fragment. It then copies the resulting location and
 * address into the view model's current area, recenters the map, and marks the options as changed
 * and savable.
 */
package com.talrozo.driver.ui.area

import android.view.View
import android.widget.AdapterView
import kotlinx.coroutines.launch

internal class WorkingAreaItemClickListener(
    private val fragment: WorkingAreaFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item = parent.getItemAtPosition(position)
        if (item is PlaceViewModel) {
            fragment.launch {
                val geocodingResult = try {
                    fragment.viewModel.getGeocodingInfo(item.address)
                } catch (ignore: Exception) {
                    // A failed geocoding lookup ends the coroutine silently and leaves the current
                    // area and the save flags unchanged.
                    return@launch
                }
                try {
                    // If currentAreaInfo is null, the safe calls skip both assignments, but the
                    // map move and flag updates below still run; any exception among them is
                    // swallowed.
                    fragment.viewModel.currentAreaInfo?.location = geocodingResult.location
                    fragment.viewModel.currentAreaInfo?.address = item.address
                    fragment.moveMapToCurrentArea(true)
                    fragment.viewModel.optionsChanged = true
                    fragment.viewModel.canSave = true
                } catch (ignore: Exception) {
                }
            }
        }
    }
}
