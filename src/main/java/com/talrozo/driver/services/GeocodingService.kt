/*
 * Converts coordinates to an address, and an address query to coordinates, using the platform
 * Geocoder. Each lookup returns an RxJava Single built with rxSingle. Both ask for a single result
 * and fail with NoAddressFoundException when the list is empty. Otherwise they build a
 * GeocodingInfo from the first Address.
 */
package com.talrozo.driver.services

import android.content.Context
import android.location.Geocoder
import android.location.Location

import io.reactivex.Single

import java.util.Locale

import javax.inject.Singleton

import kotlinx.coroutines.rx2.rxSingle

import net.zenvevik.core.util.locationFor

@Singleton
class GeocodingService(context: Context) {
  @Suppress("DEPRECATION")
  private val geocoder = Geocoder(context, Locale.US)

  fun getReverseGeocodingInfo(location: Location): Single<GeocodingInfo> = rxSingle {
    @Suppress("DEPRECATION")
    val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)

    // Throwing inside rxSingle delivers this as an error on the Single.
    if (addresses.isEmpty()) {
      throw NoAddressFoundException("No addresses found for location $location")
    }

    val address = addresses.first()
    // A maxAddressLineIndex of -1 means there are no address lines, so one is built from the
    // parts, with nulls left blank. For example, "12", "Main St", "Springfield", "IL" and a null
    // postal code give "12 Main St, Springfield, IL " with a trailing space.
    val addressString =
      if (address.maxAddressLineIndex != -1) address.getAddressLine(0)
      else run {
        val subThoroughfare = address.subThoroughfare
        val thoroughfare = address.thoroughfare
        val locality = address.locality
        val adminArea = address.adminArea
        val postalCode = address.postalCode

        "${subThoroughfare ?: ""} ${thoroughfare ?: ""}, ${locality ?: ""}, ${adminArea ?: ""} ${postalCode ?: ""}"
      }
    GeocodingInfo(
      addressString,
      location,
      address.subThoroughfare,
      address.thoroughfare,
      address.postalCode,
      address.locality,
      address.adminArea
    )
  }

  fun getGeocodingInfo(queryAddress: String): Single<GeocodingInfo> = rxSingle {
    @Suppress("DEPRECATION")
    val coords = geocoder.getFromLocationName(queryAddress, 1)

    if (coords.isEmpty()) {
      throw NoAddressFoundException("No addresses found for address $queryAddress")
    }
    val firstAddress = coords.first()
    val location = locationFor(firstAddress.latitude, firstAddress.longitude)
    // Without address lines, the caller's query text serves as the display address.
    val addressString =
      if (firstAddress.maxAddressLineIndex != -1) firstAddress.getAddressLine(0)
      else queryAddress

    GeocodingInfo(
      addressString,
      location,
      firstAddress.subThoroughfare,
      firstAddress.thoroughfare,
      firstAddress.postalCode,
      firstAddress.locality,
      firstAddress.adminArea
    )
  }
}
