/*
 * Wraps an Account as a list item and turns its fields into display values once, at construction.
 */
package com.talrozo.driver.ui.account

import com.talrozo.driver.models.Account

import net.zenvevik.base.ItemViewModel

data class AccountViewModel(private val account: Account) : ItemViewModel() {
    val name = account.fullName
    val email = account.email
    val phone = account.phone
    val address = "${account.address.address}, ${account.address.locality}, ${account.address.region}"
    val licenseNumber = account.driver.license.number
    /**
     * Rounds to two decimals using the default locale, so a rating of 4.5 shows as "4.50".
     */
    val rating = "%.2f".format(account.driver.rating)
    val picture = account.picture
}
