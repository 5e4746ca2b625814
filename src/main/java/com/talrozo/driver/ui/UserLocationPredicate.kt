package com.talrozo.driver.ui

import android.location.Location

import io.reactivex.functions.Predicate

/** Predicate used to check whether or not a location has non-zero coordinates. */
internal object UserLocationPredicate : Predicate<Location> {
    /**
     * A fix is rejected if either coordinate is exactly zero, even on the equator.
     */
    override fun test(location: Location): Boolean {
        return location.latitude != 0.0 && location.longitude != 0.0
    }
}
