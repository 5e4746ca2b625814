/*
 * Writes arrival parameters for a ParamsBuilder; markPointArrivedRequest picks this class when
 * isOutsideRange is true. It writes the same top-level keys as the in-range builder, then repeats
 * the driver position, accuracy and distance under bracketed geofence_triggered keys, adding the
 * point's own coordinates.
 */
package com.talrozo.driver.api

// Same as MarkPointArrivedParams plus the geofence trigger details.
internal class MarkPointArrivedOutsideRangeParams(private val orderId: String,
                                                  private val pointId: String,
                                                  private val lat: Double,
                                                  private val lng: Double,
                                                  private val accuracy: Float,
                                                  private val parkingSpot: String?,
                                                  private val localGeofencingPerformed: Int,
                                                  private val distanceToPoint: Float,
                                                  private val pointCoords: String?) : (ApiClient.ParamsBuilder) -> Unit {
    override fun invoke(builder: ApiClient.ParamsBuilder) {
        builder.value("order_id", orderId)
        builder.value("point_id", pointId)
        builder.value("coords", "$lat,$lng")
        builder.value("gps_accuracy", accuracy)
        // The parking spot goes out under the key "parking_slot" with no null check.
        builder.value("parking_slot", parkingSpot)
        builder.value("local_geofencing_performed", localGeofencingPerformed)
        builder.value("local_geofencing_distance_to_point", distanceToPoint)
        // The bracketed names are passed as plain key strings, and this value is built the same
        // way as coords above, so the two always match.
        builder.value("geofence_triggered[driver_coords]", "$lat,$lng")
        builder.value("geofence_triggered[gps_accuracy_m]", accuracy)
        // The point's coordinates are passed as given, possibly null, while the driver's
        // coordinates are always built from lat and lng.
        builder.value("geofence_triggered[address_coords]", pointCoords)
        builder.value("geofence_triggered[distance]", distanceToPoint)
    }
}
