/*
 * Sends license details and VIN to "user/update" as string parameters, ignoring the response;
 * car_type always goes out empty.
 */
package com.talrozo.driver.api

import kotlinx.coroutines.coroutineScope

suspend fun updateDriverLicense(client: ApiClient, number: String, stateCode: String, picture: String, vinNumber: String, expirationDate: String) =
        coroutineScope {
            client.call("user/update", {
                value("car_type", "")
                value("license_number", number)
                value("license_state", stateCode)
                value("license_picture", picture)
                value("vin_number", vinNumber)
                // The expiration date is passed through as given, in whatever format the caller
                // supplies.
                value("license_expiration", expirationDate)
            }) { }
        }
