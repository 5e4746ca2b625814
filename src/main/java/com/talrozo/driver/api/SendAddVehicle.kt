/*
 * ApiClient extension that sends vehicle details to user/add_vehicle. The reply goes to a handler
 * that does nothing, so the function returns Unit.
 */
package com.talrozo.driver.api

suspend fun ApiClient.sendAddVehicle(
        carType: String,
        manufacturer: String,
        model: String,
        color: String,
        state: String,
        licensePlateNumber: String
) {
    call(
            endpoint = "user/add_vehicle",
            params = AddVehicleParams(carType, manufacturer, model, color, state, licensePlateNumber),
            response = AddVehicleResponseHandler
    )
}
