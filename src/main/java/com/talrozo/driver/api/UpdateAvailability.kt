/*
 * Posts availability entries to "availability/add" as one JSON-encoded parameter, ignoring the
 * response.
 */
package com.talrozo.driver.api

import kotlinx.coroutines.coroutineScope

suspend fun UserApi.updateAvailability(availability: List<AvailabilityEntry>) = coroutineScope {
    client.call("availability/add", {
        value("availability", klaxon.toJsonString(availability))
    }) { }
}
