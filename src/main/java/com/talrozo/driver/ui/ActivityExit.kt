/*
 * Navigation event sent when the current activity stops, shown by class name.
 */
package com.talrozo.driver.ui

import android.app.Activity

class ActivityExit(val activity: Activity) : NavigationEvent() {
    override fun toString() =  "Exit: " + activity.javaClass.simpleName
}
