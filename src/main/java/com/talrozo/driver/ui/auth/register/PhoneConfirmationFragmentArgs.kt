/*
 * Holds the phone confirmation screen's navigation arguments and converts them to and from a
 * Bundle under the keys "phone", "prefix" and "code". toBundle writes all three. fromBundle reads
 * them back and throws IllegalArgumentException when any key is missing or either string is null.
 */
package com.talrozo.driver.ui.auth.register

import android.os.Bundle

import androidx.navigation.NavArgs

data class PhoneConfirmationFragmentArgs(
  val phone: String,
  val prefix: String,
  val code: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phone", this.phone)
    result.putString("prefix", this.prefix)
    result.putInt("code", this.code)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhoneConfirmationFragmentArgs {
      // The class loader is set before any read so that the bundle can unparcel its contents with
      // this app's classes.
      bundle.classLoader = PhoneConfirmationFragmentArgs::class.java.classLoader
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __prefix : String?
      if (bundle.containsKey("prefix")) {
        __prefix = bundle.getString("prefix")
        if (__prefix == null) {
          throw IllegalArgumentException("Argument \"prefix\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prefix\" is missing and does not have an android:defaultValue")
      }
      val __code : Int
      if (bundle.containsKey("code")) {
        // An Int can't be null, so only the key's presence is checked before reading it.
        __code = bundle.getInt("code")
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      return PhoneConfirmationFragmentArgs(__phone, __prefix, __code)
    }
  }
}
