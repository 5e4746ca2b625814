/*
 * Navigation event for a fragment's view creation, shown by class name.
 */
package com.talrozo.driver.ui

import androidx.fragment.app.Fragment

class FragmentEnter(val fragment: Fragment) : NavigationEvent() {
    override fun toString() = "Enter: " + fragment.javaClass.simpleName
}
