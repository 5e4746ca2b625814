/*
 * Carries the details screen's single navigation argument, vehicleId, to and from a Bundle under
 * the key "vehicleId".
 */
package com.talrozo.driver.ui.vehicle

import android.os.Bundle

import androidx.navigation.NavArgs

data class VehicleDetailsFragmentArgs(
  val vehicleId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("vehicleId", this.vehicleId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VehicleDetailsFragmentArgs {
      bundle.classLoader = VehicleDetailsFragmentArgs::class.java.classLoader
      // The key must be present, but its value may be null: a bundle holding vehicleId = null
      // gives args with a null id, while a bundle without the key throws.
      if (!bundle.containsKey("vehicleId")) {
        throw IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue")
      }
      val __vehicleId : String?
      __vehicleId = bundle.getString("vehicleId")
      return VehicleDetailsFragmentArgs(__vehicleId)
    }
  }
}
