package com.talrozo.driver.ui.orders.batches

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

// Consumes marker clicks so the map keeps its default click handling from running.
internal object AvailableBatchDetailsMarkerClickListener : GoogleMap.OnMarkerClickListener {
    /**
     * Returning true marks the click handled, so the map shows no info window and does not move
     * the camera.
     */
    override fun onMarkerClick(marker: Marker): Boolean = true
}
