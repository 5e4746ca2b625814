/*
 * Events the edit-address screen can report: address loaded, update succeeded.
 */
package com.talrozo.driver.ui.account

enum class AccountEditAddressEvent {
    ACCOUNT_ADDRESS_LOADED,
    ACCOUNT_ADDRESS_UPDATE_SUCCESS
}
