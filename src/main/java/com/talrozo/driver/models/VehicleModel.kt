package com.talrozo.driver.models

/**
 * Object with information about Vehicle model
 */
data class VehicleModel(val name: String, val type: String?)
