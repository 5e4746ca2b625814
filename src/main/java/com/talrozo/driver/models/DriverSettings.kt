/*
 * Groups the qualification, vehicle type and package type lists for a driver.
 */
package com.talrozo.driver.models

data class DriverSettings(
        val qualifications : List<Qualification>,
        val vehicleTypes : List<VehicleType>,
        val packageTypes : List<PackageType>
)
