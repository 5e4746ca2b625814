/*
 * Calls user/delete_vehicle with the given id and discards the reply through a no-op handler.
 */
package com.talrozo.driver.api

suspend fun ApiClient.sendDeleteVehicle(id: String) {
    call(
            endpoint = "user/delete_vehicle",
            params = DeleteVehicleParams(id),
            response = DeleteVehicleResponseHandler
    )
}
