/*
 * Navigation directions that lead away from the account-created screen, each wrapping one action
 * id with no arguments for a NavController to follow.
 */
package com.talrozo.driver.ui.auth.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

/**
 * The private constructor means only the companion's factory functions are used.
 */
class AccountCreatedFragmentDirections private constructor() {
  companion object {
    fun actionAccountCreatedToTerms(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountCreated_to_terms)

    fun actionAccountCreatedToLicenseDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountCreated_to_licenseDetails)
  }
}
