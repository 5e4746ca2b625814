package com.talrozo.driver.ui.area

import com.talrozo.driver.models.Area
import com.talrozo.driver.services.GeocodingInfo

/**
 * The account's working area with the address its centre resolves to.
 */
class AreaViewModel(area: Area, geocodingInfo: GeocodingInfo) {

    val type = area.type

    val radius = area.radius

    val location = area.location

    val address = geocodingInfo.address
}
