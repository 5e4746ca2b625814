package com.talrozo.driver.ui.orders

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Consumes every marker click, so the map's default reaction
 * (centering the camera and opening the info window) never happens.
 */

internal object ConsumingMarkerClickListener : GoogleMap.OnMarkerClickListener {

    /**
     * Returning false would hand the click back to the map's default handling.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }
}
