package com.talrozo.driver.models

object ShopperAuthType {
    const val SDK = 1

    const val URL = 2

    /**
     * NONE has the same value as SDK (1), so comparisons cannot tell them apart.
     */
    const val NONE = SDK
}
