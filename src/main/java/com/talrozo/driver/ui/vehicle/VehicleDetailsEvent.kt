/*
 * Closed set of singleton signals for the outcomes of loading, updating, adding and deleting a
 * vehicle.
 */
package com.talrozo.driver.ui.vehicle

sealed class VehicleDetailsEvent {
    object VehicleDetailsLoaded : VehicleDetailsEvent()
    object VehicleDetailsUpdateComplete : VehicleDetailsEvent()
    object VehicleAdded : VehicleDetailsEvent()
    object VehicleDeleted: VehicleDetailsEvent()
}
