/*
 * Mutable photo proof fields; all default to empty, three may be null.
 */
package com.talrozo.driver.models

data class PhotoProofInputData (
    var photoPackageUrl: String? = "",
    var photoBuildingUrl: String? = "",
    var location: String = "",
    var notes: String? = ""
)
