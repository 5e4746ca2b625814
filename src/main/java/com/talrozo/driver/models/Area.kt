/*
 * Pairs an area type code with a centre location and an integer radius.
 */
package com.talrozo.driver.models

import android.location.Location

data class Area(val type: Int, val location: Location, val radius: Int) {
    companion object {
        const val TYPE_FIXED = 1
        const val TYPE_ROAMING = 3
    }
}
