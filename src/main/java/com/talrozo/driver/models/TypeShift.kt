package com.talrozo.driver.models

/**
 * Type ids of the shifts.
 */
object TypeShift {
    /**
     * These are plain Int constants, so any Int compiles where a shift id is expected; keep them
     * distinct.
     */
    const val ORIENTATION = 1
    const val SHOPPER = 2
    const val COORDINATOR = 3
    const val SORTER_ORIENTATION = 4
    const val SORTER = 5
}
