package com.dranebex.core.utils.log

import android.util.Log

/*
 * Stand-in for the Dranebex chat SDK's logger: writes info lines to the Android log under the tag
 * "Dranebex".
 */

object KusLog {

    fun kusLogInfo(message: String) {
        Log.i("Dranebex", message)
    }
}
