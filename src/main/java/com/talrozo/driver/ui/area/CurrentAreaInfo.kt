package com.talrozo.driver.ui.area

import android.location.Location

/**
 * The driver's working area as shown and edited on the working area screen: type 1 fixed (around
 * location, within radius miles), 3 roaming.
 */
data class CurrentAreaInfo(var type: Int, var radius: Int, var location: Location, var address: String)
