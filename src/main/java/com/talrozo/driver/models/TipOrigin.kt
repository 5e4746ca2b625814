package com.talrozo.driver.models

/**
 * Where a tip came from.
 */
enum class TipOrigin {
    /**
     * An exhaustive when over this enum must cover all three origins, including NO_TIP.
     */
    NO_TIP,
    PRE_TIP,
    UNDERWRITTEN_TIP
}
