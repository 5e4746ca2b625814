/*
 * Exposes one VehicleDetails record's fields as values read once, when the item is constructed.
 */
package com.talrozo.driver.ui.vehicle

import com.talrozo.driver.models.VehicleDetails

import net.zenvevik.base.ItemViewModel

class VehicleItemViewModel(
    val vehicle: VehicleDetails
) : ItemViewModel() {

    val active = vehicle.active

    val type = vehicle.carType

    val color = vehicle.color

    val manufacturer = vehicle.manufacturer

    val model = vehicle.model

    val state = vehicle.state

    val licensePlate = vehicle.licensePlateNumber

    /**
     * For example, manufacturer Toyota, model Corolla and color white give "Toyota Corolla -
     * white".
     */
    val vehicleInfo = vehicle.manufacturer + " " + vehicle.model + " - " + vehicle.color

    /**
     * True for every car type except "sedan", in any letter case.
     */
    val isApproveForOS = !vehicle.carType.equals("sedan", true)
}
