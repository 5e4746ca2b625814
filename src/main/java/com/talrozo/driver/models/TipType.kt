package com.talrozo.driver.models

/**
 * Tip type enum class.
 */
enum class TipType {
    /**
     * NOT_IMPLEMENTED is an ordinary entry, so an exhaustive when must still handle it.
     */
    PRE_DELIVERY,
    POST_DELIVERY,
    NOT_IMPLEMENTED
}
