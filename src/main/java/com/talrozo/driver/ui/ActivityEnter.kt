/*
 * Navigation event sent when an activity starts, shown by class name.
 */
package com.talrozo.driver.ui

import android.app.Activity

class ActivityEnter(val activity: Activity) : NavigationEvent() {
    override fun toString() =  "Enter: " + activity.javaClass.simpleName
}
