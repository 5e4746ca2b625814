package com.talrozo.driver.api

import com.talrozo.driver.models.PointType
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

/**
 * The driver's presence and position, sent while the app tracks: that the app is in use (the reply
 * is the delay in milliseconds until the next report, 0 for the default), the position (mode
 * "shopper" during a started shift, else ""), and leaving a checked point.
 */
class TrackingApi(private val client: ApiClient) {

    fun sendUserActive(): Single<Long> = rxSingle {
        client.call("user/active", {}) { it.long("next_update_ms") ?: 0L }
    }

    fun sendDriverLocation(lat: Double, lng: Double, bearing: Float, mode: String): Completable = rxCompletable {
        client.call("user/update_location") {
            value("coords", "$lat,$lng")
            value("bearing", bearing)
            value("mode", mode)
        }
    }

    fun sendDepartureUpdate(pointId: String, pointType: PointType, lat: Double, lng: Double): Completable = rxCompletable {
        client.call("multipleorders/departure") {
            value("point_id", pointId)
            value("point_type", pointType.toString().lowercase())
            value("coords", "$lat,$lng")
        }
    }
}
