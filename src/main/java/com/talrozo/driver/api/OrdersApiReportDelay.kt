/*
 * Sends a point's delay reason directly with client.call, without the order cache check.
 */
package com.talrozo.driver.api

suspend fun OrdersApi.reportDelayRequest(pointId: String, reasonId: String, delayTime: Int, lat: Double, lng: Double) {
    client.call("multipleorders/update_delay_reason") {
        value("point_id", pointId)
        value("delay_reason_id", reasonId)
        value("delay_period", delayTime)
        // For example, 52.1 and 4.3 become "52.1,4.3".
        value("coords", "$lat,$lng")
    }
}
