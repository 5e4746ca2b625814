/*
 * Sends one area to "area/add" as string parameters, ignoring the response.
 */
package com.talrozo.driver.api

import kotlinx.coroutines.coroutineScope

suspend fun updateDriverArea(client: ApiClient, type: Int, latitude: Double, longitude: Double, address: String, radius: Int) =
        coroutineScope {
            client.call("area/add", {
                value("area_type", type.toString())
                // Coordinates are joined as "lat,lng", e.g. 40.5 and -73.25 become "40.5,-73.25".
                value("area_1_gps", "$latitude,$longitude")
                value("area_1_street_address", address)
                value("area_1_radius", radius.toString())
            }) { }
        }
