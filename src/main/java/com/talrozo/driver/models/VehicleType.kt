package com.talrozo.driver.models

/**
 * Object with information about Vehicle type
 */
data class VehicleType(val name: String, val enabled: Boolean, val key: Int, val index: Int)
