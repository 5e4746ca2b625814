/*
 * Integer package choices, where NONE is -1 so VALID starts at zero.
 */
package com.talrozo.driver.models

object PackageOptions {
    const val NONE = -1
    const val VALID = 0
    const val DAMAGED = 1
    const val MISSING = 2
}
