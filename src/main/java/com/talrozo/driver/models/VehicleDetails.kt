package com.talrozo.driver.models

/**
 * Object with information about Vehicle details
 */
data class VehicleDetails(val id: String,
                          val carType: String,
                          val manufacturer: String,
                          val model: String,
                          val color: String,
                          val state: String,
                          val licensePlateNumber: String,
                          val active: Boolean)
