/*
 * Integer codes 0, 1 and 2 held as compile-time constants rather than an enum.
 */
package com.talrozo.driver.models

object ShopperAuthType {
    const val SDK = 1

    const val URL = 2

    const val NONE = 0
}
