/*
 * Groups the option lists of car types, manufacturers and colors for vehicles, each held as plain
 * strings.
 */
package com.talrozo.driver.models

data class AllVehicleDetails(
    val carTypes: List<String>,
    val manufacturers: List<String>,
    val colors: List<String>
)
