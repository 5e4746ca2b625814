/*
 * Sends all seven vehicle fields in one user/update_vehicle_details call, and the empty trailing
 * block reads nothing back.
 */
package com.talrozo.driver.api

internal suspend fun updateVehicleDetails(client: ApiClient, vehicleId: String, carType: String, manufacturer: String, model: String, color: String, state: String, licensePlateNumber: String) {
    client.call("user/update_vehicle_details", {
        value("vehicle_id", vehicleId)
        value("carType", carType)
        // The manufacturer argument goes out under the key make.
        value("make", manufacturer)
        value("model", model)
        value("color", color)
        value("state", state)
        value("licensePlateNumber", licensePlateNumber)
    }) {}
}
