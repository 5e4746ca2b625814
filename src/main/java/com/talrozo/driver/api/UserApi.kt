package com.talrozo.driver.api

import com.talrozo.driver.models.Availability


suspend fun sendAnnouncementEvent(client: ApiClient, id: String, event: String) {
    client.call(endpoint = "user/announcements_response") {
        value("in_app_id", id)
        value("event", event)
    }
}

/**
 * Posts to the same endpoint as sendAnnouncementEvent, but sends only app_review_response and
 * no in_app_id or event.
 */
suspend fun sendAnnouncementReview(client: ApiClient, appReviewResponse: String) {
    client.call(endpoint = "user/announcements_response") {
        value("app_review_response", appReviewResponse)
    }
}

suspend fun resetPassword(client: ApiClient, email: String) {
    client.call(endpoint = "user/resetpass") {
        value("email", email)
    }
}

suspend fun setVehicleActive(client: ApiClient, id: String) {
    client.call(endpoint = "user/change_primary_vehicle", params = { value("primary_vehicle_id", id) }) {}
}

suspend fun updateAddress(client: ApiClient, 
    displayAddress: String,
    region: String,
    zipCode: String,
    locality: String,
    address: String,
    latitude: Double,
    longitude: Double
) {
    // Region is sent as state and locality as city. The coordinates go as one
    // "latitude,longitude" string, so 51.5 and -0.12 become "51.5,-0.12".
    client.call(
        endpoint = "user/update_home_address",
        params = {
            value("address_display", displayAddress)
            value("state", region)
            value("zipcode", zipCode)
            value("city", locality)
            value("address", address)
            value("coords", "$latitude,$longitude")
        }) {
    }
}

/**
 * An empty list sends no day objects at all.
 */
suspend fun updateAvailability(client: ApiClient, availability: List<Availability>) {
    client.call(
        endpoint = "user/update_availability",
        params = {
            // One nested object per day, each holding both time intervals as [start, end] arrays
            availability.forEach {
                obj(it.day) {
                    array("interval_1") {
                        // Start must be emitted before end, since only array position tells
                        // the two apart.
                        emmit(availabilityTimeFormatter.format(it.firstInterval.startTime))
                        emmit(availabilityTimeFormatter.format(it.firstInterval.endTime))
                    }
                    array("interval_2") {
                        emmit(availabilityTimeFormatter.format(it.secondInterval.startTime))
                        emmit(availabilityTimeFormatter.format(it.secondInterval.endTime))
                    }
                    value("active", it.active)
                    value("all_day", it.allDay)
                }
            }
        }) {
    }
}
