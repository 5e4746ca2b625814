/*
 * Wraps a VehicleType as a list item, copying its name and key plus a mutable enabled flag.
 */
package com.talrozo.driver.ui.driver

import com.talrozo.driver.models.VehicleType

import net.zenvevik.base.ItemViewModel

data class VehicleTypeViewModel(val vehicleType: VehicleType) : ItemViewModel() {

    val name = vehicleType.name

    var enabled = vehicleType.enabled

    val key = vehicleType.key
}
