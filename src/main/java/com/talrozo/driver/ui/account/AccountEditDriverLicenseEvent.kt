/*
 * Events emitted while loading and updating the driver license.
 */
package com.talrozo.driver.ui.account

enum class AccountEditDriverLicenseEvent {
    LICENSE_LOADED,
    UPDATE_SUCCESS
}
