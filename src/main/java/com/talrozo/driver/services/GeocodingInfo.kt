/*
 * Bundles a display address and its coordinates with the nullable address parts returned by
 * geocoding.
 */
package com.talrozo.driver.services

import android.location.Location

data class GeocodingInfo(
  val address: String,
  val location: Location,

  val subThoroughfare: String?,
  val thoroughfare: String?,
  val postalCode: String?,
  val locality: String?,
  val adminArea: String?
)
