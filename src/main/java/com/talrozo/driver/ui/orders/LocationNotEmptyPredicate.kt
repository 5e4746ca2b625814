/*
 * RxJava Predicate that lets a Location through only when its isNotEmpty extension returns true.
 */
package com.talrozo.driver.ui.orders

import android.location.Location
import com.talrozo.driver.util.isNotEmpty
import io.reactivex.functions.Predicate

object LocationNotEmptyPredicate : Predicate<Location> {
	override fun test(location: Location): Boolean {
		return location.isNotEmpty()
	}
}
