/*
 * Navigation event for a fragment's view destruction, shown by class name.
 */
package com.talrozo.driver.ui

import androidx.fragment.app.Fragment

class FragmentExit(val fragment: Fragment) : NavigationEvent() {
    override fun toString() = "Exit: " + fragment.javaClass.simpleName
}
