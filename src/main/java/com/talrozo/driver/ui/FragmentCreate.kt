/*
 * Navigation event for a fragment's creation, shown by class name.
 */
package com.talrozo.driver.ui

import androidx.fragment.app.Fragment

class FragmentCreate(val fragment: Fragment) : NavigationEvent() {
    override fun toString() = "Create: " + fragment.javaClass.simpleName
}
