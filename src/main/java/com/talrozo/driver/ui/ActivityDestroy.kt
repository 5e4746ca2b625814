/*
 * Navigation event for an activity's destruction, noting whether a configuration change caused it.
 */
package com.talrozo.driver.ui

import android.app.Activity

class ActivityDestroy(val activity: Activity, val configurationChange: Boolean) : NavigationEvent() {
    override fun toString() = "Destroy: " + activity.javaClass.simpleName + " (configChange: $configurationChange)"
}
