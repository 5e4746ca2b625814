/*
 * Marker click listener that returns true, consuming every tap so the map's default marker
 * behaviour does not run.
 */
package com.talrozo.driver.ui.orders

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

private object ConsumeMarkerClickListener : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker) = true
}
