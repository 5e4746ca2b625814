/*
 * Turns shift receipt events into screen work. Once the shift has loaded, it forwards onCreate and
 * then onResume to the fragment's MapView and requests the map, and the fragment receives it as
 * its OnMapReadyCallback.
 */
package com.talrozo.driver.ui.balance.shift

import com.google.android.gms.maps.OnMapReadyCallback
import net.zenvevik.base.CoreFragment

class ShopperShiftReceiptEventHandler(private val coreFragment: CoreFragment<*, *>,
                                      private val fragment: ShopperShiftReceiptFragment) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        if (coreFragment.isAdded) {
            // The cast throws for null or for any event that is not a ShopperShiftReceiptEvent.
            when (event as ShopperShiftReceiptEvent) {
                ShopperShiftReceiptEvent.SHIFT_LOADED -> {
                    fragment.binding.mapView.onCreate(null)
                    fragment.binding.mapView.onResume()
                    fragment.binding.mapView.getMapAsync(fragment as OnMapReadyCallback)
                }
                ShopperShiftReceiptEvent.SHIFT_RECEIPT_SENT -> { }
            }
        }
    }
}
