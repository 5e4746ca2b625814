package com.talrozo.driver.util

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import net.zenvevik.core.util.LOG

/**
 * Navigates only when the current destination has [resId] (an action or a destination); otherwise,
 * e.g. after a double tap already left the screen, nothing happens.
 */
fun NavController.safeNavigate(@IdRes resId: Int, args: Bundle? = null) {
    val action = currentDestination?.getAction(resId)
    if (action == null && graph.findNode(resId) == null) {
        LOG.e { "No route from ${currentDestination?.label ?: currentDestination?.id} for $resId" }
        return
    }
    navigate(resId, args)
}

fun NavController.safeNavigate(direction: NavDirections) = safeNavigate(direction.actionId, direction.arguments)
