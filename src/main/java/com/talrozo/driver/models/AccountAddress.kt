/*
 * Holds an account's postal address in parts, with a Location that may be null.
 */
package com.talrozo.driver.models

import android.location.Location

data class AccountAddress(
    val id: Long,
    val displayAddress: String,
    val address: String,
    val zipCode: String,
    val locality: String,
    val region: String,
    val location: Location?
) {
    /**
     * Joins the parts in the form "A, L, R Z" for street, locality, region and zip; equality
     * ignores it.
     */
    val queryAddress = "$address, $locality, $region $zipCode"
}
