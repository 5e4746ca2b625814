package com.talrozo.driver.ui.orders.batches

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

// Consumes marker clicks so the map doesn't show the default info window or move the camera
private object BatchDetailsMarkerClickListener : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        // Must stay true; returning false hands the click back to the map's default handling.
        return true
    }
}
