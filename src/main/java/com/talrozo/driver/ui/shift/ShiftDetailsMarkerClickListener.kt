/*
 * Consumes every map marker tap; returning true stops the map's default info window and camera
 * move.
 */
package com.talrozo.driver.ui.shift

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

object ShiftDetailsMarkerClickListener : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }
}
