/*
 * Writes six vehicle fields into a request's parameter builder under the server's keys. carType
 * goes out as "type", manufacturer as "make" and licensePlateNumber as "license_plate"; the rest
 * keep their own names.
 */
package com.talrozo.driver.api

class AddVehicleParams(
        private val carType: String,
        private val manufacturer: String,
        private val model: String,
        private val color: String,
        private val state: String,
        private val licensePlateNumber: String
) : (ApiClient.ParamsBuilder) -> Unit {
    override fun invoke(params: ApiClient.ParamsBuilder) {
        params.value("type", carType)
        params.value("make", manufacturer)
        params.value("model", model)
        params.value("color", color)
        params.value("state", state)
        params.value("license_plate", licensePlateNumber)
    }

}
