/*
 * Events for the license registration step; only a driver license update exists.
 */
package com.talrozo.driver.ui.auth.register

enum class RegisterLicenseEvent {
    DRIVER_LICENSE_UPDATED
}
