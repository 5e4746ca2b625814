/*
 * Supplies the argument-free navigation action from personal information to payment information,
 * which the account-completed handler uses.
 */
package com.talrozo.driver.ui.auth.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

class PersonalInformationFragmentDirections private constructor() {
    companion object {
        fun actionPersonalInformationToPaymentInformation(): NavDirections = ActionOnlyNavDirections(R.id.action_personalInformation_to_paymentInformation)
    }
}
