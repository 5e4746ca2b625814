/*
 * Supplies the argument-free navigation action from the no-service-area screen to the
 * account-created screen.
 */
package com.talrozo.driver.ui.auth.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

/**
 * The private constructor leaves only the companion factory in use.
 */
class NoServiceAreaFragmentDirections private constructor() {
    companion object {
        fun actionNoServiceAreaToAccountCreated(): NavDirections = ActionOnlyNavDirections(R.id.action_noServiceArea_to_accountCreated)
    }
}
