/*
 * Outcomes that the driver settings view model emits; only a successful save has one.
 */
package com.talrozo.driver.ui.driver

enum class DriverSettingsEvent {
    SETTINGS_UPDATE_SUCCESS
}
