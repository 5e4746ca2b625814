/*
 * Writes the in-range arrival parameters (order, point, "lat,lng" coordinates, GPS accuracy,
 * parking spot and the local geofencing result and distance) when invoked on a ParamsBuilder.
 * Nothing is skipped for null: the nullable parking spot is passed straight through.
 */
package com.talrozo.driver.api

internal class MarkPointArrivedParams(private val orderId: String,
                                      private val pointId: String,
                                      private val lat: Double,
                                      private val lng: Double,
                                      private val accuracy: Float,
                                      private val parkingSpot: String?,
                                      private val localGeofencingPerformed: Int,
                                      private val distanceToPoint: Float) : (ApiClient.ParamsBuilder) -> Unit {
    override fun invoke(builder: ApiClient.ParamsBuilder) {
        builder.value("order_id", orderId)
        builder.value("point_id", pointId)
        // Latitude comes first, so lat 40.5 and lng -3.7 become "40.5,-3.7".
        builder.value("coords", "$lat,$lng")
        builder.value("gps_accuracy", accuracy)
        builder.value("parking_slot", parkingSpot)
        builder.value("local_geofencing_performed", localGeofencingPerformed)
        builder.value("local_geofencing_distance_to_point", distanceToPoint)
    }
}
