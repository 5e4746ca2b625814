/*
 * Carries the shift id that navigation to the shift receipt screen needs. It packs the id into a
 * Bundle under "shiftId" and reads it back.
 */
package com.talrozo.driver.ui.balance.shift

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShopperShiftReceiptFragmentArgs(
    val shiftId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("shiftId", this.shiftId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopperShiftReceiptFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(ShopperShiftReceiptFragmentArgs::class.java.classLoader)
            val __shiftId : String?
            if (bundle.containsKey("shiftId")) {
                __shiftId = bundle.getString("shiftId")
                if (__shiftId == null) {
                    throw IllegalArgumentException("Argument \"shiftId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shiftId\" is missing and does not have an android:defaultValue")
            }
            return ShopperShiftReceiptFragmentArgs(__shiftId)
        }
    }
}
