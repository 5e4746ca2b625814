/*
 * Mutable order snapshot: every field is var, orderId and point nullable, packageCodes not.
 */
package com.talrozo.driver.models

data class OrderCached(
    var orderId: String?,
    var point: String?,
    var packageCodes: List<PackageCode>
)
