/*
 * Navigation event for an activity's creation, with restored true when saved state existed.
 */
package com.talrozo.driver.ui

import android.app.Activity

class ActivityCreated(val activity: Activity, val restored: Boolean) : NavigationEvent() {
    override fun toString() = "Created: " + activity.javaClass.simpleName + " (restored: $restored)"
}
