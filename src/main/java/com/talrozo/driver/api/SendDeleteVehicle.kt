package com.talrozo.driver.api

/**
 * id picks the vehicle to remove. The response body is discarded.
 */
suspend fun ApiClient.sendDeleteVehicle(id: String) {
    call(
            method = "user/delete_vehicle",
            params = DeleteVehicleParams(id),
            responseHandler = DeleteVehicleResponseHandler
    )
}
