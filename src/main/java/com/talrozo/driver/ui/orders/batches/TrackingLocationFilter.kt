/*
 * An RxJava predicate that passes a Location on only when isNotEmpty is true for it.
 */
package com.talrozo.driver.ui.orders.batches

import android.location.Location

import com.talrozo.driver.util.isNotEmpty

import io.reactivex.functions.Predicate

internal object TrackingLocationFilter : Predicate<Location> {
    override fun test(loc: Location): Boolean = loc.isNotEmpty()
}
