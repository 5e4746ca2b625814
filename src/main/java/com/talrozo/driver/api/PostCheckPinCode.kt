/*
 * Posts a point's pin code for a driver's order for validation and maps the reply's status,
 * pin_valid and tries_left into a PinValidationResponse.
 */
package com.talrozo.driver.api

import com.talrozo.driver.models.PinValidationResponse

internal suspend fun OrdersApi.checkPinCodeRequest(
    driverId: String,
    orderId: String,
    pointId: String,
    pin: String?
): PinValidationResponse = client.call(
    "multipleorders/pin_code_validation",
    {
        value("driver_id", driverId)
        value("order_id", orderId)
        value("point_id", pointId)
        // The pin may be null and is passed on as is.
        value("pin_code", pin)
    },
    {
        PinValidationResponse(
            it.stringNotNull("status"),
            it.boolean("pin_valid"),
            it.intNotNull("tries_left")
        )
    }
)
