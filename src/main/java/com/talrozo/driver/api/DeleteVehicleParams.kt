/*
 * Sends the id of the vehicle to remove under the "delete_vehicle_id" key.
 */
package com.talrozo.driver.api

class DeleteVehicleParams(private val id: String) : (ApiClient.ParamsBuilder) -> Unit {

    override fun invoke(params: ApiClient.ParamsBuilder) {
        params.value("delete_vehicle_id", id)
    }
}
