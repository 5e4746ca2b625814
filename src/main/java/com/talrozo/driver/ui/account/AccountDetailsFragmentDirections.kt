/*
 * Wraps each of the three edit actions from the account details screen in NavDirections that carry
 * only a destination id and no arguments.
 */
package com.talrozo.driver.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

/**
 * The private constructor leaves the companion's factory functions as the only entry points.
 */
class AccountDetailsFragmentDirections private constructor() {
    companion object {
        fun actionAccountDetailsFragmentToAccountEditPhoneFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountDetailsFragment_to_accountEditPhoneFragment)

        fun actionAccountDetailsFragmentToAccountEditAddressFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountDetailsFragment_to_accountEditAddressFragment)

        fun actionAccountDetailsFragmentToAccountEditDriverLicenseFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountDetailsFragment_to_accountEditDriverLicenseFragment)
    }
}
