/*
 * Contract for a host activity that lets fragments reach its NavController and open or close its
 * menu.
 */
package com.talrozo.driver.ui

import androidx.navigation.NavController

interface NavigationDelegate {
    val navController: NavController
    fun openMenu()
    fun closeMenu()
}
