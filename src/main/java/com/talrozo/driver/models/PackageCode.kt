/*
 * Pairs a scanned code with its status; both fields are mutable.
 */
package com.talrozo.driver.models

data class PackageCode(
        var scanCode: String,
        var scanStatus: String
) {
    companion object {
        /**
         * Statuses are digit strings, matching scanStatus's String type.
         */
        const val STATUS_NONE = "0"
        const val STATUS_VALID = "1"
        const val STATUS_VALID_MANUAL = "2"
        const val STATUS_DAMAGED = "3"
        const val STATUS_SHORT = "4"
    }
}
