/*
 * Typed navigation arguments for the cold-chain return dialog, holding the order id and the return
 * order id as non-null strings. toBundle writes both under fixed keys and fromBundle reads them
 * back under the same keys, so the two key sets must stay identical.
 */
package com.talrozo.driver.ui.orders.coldchain

import android.os.Bundle

import androidx.navigation.NavArgs

data class ColdChainReturnDialogFragmentArgs(
    val orderId: String,
    val returnOrderId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("returnOrderId", this.returnOrderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ColdChainReturnDialogFragmentArgs {
            // Sets the class loader before any read so the bundle's values unparcel with this
            // app's classes.
            bundle.classLoader = ColdChainReturnDialogFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null both throw IllegalArgumentException, so a
            // bundle lacking either id never yields an instance.
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __returnOrderId : String?
            if (bundle.containsKey("returnOrderId")) {
                __returnOrderId = bundle.getString("returnOrderId")
                if (__returnOrderId == null) {
                    throw IllegalArgumentException("Argument \"returnOrderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"returnOrderId\" is missing and does not have an android:defaultValue")
            }
            return ColdChainReturnDialogFragmentArgs(__orderId, __returnOrderId)
        }
    }
}
