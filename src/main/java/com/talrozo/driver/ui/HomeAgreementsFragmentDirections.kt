package com.talrozo.driver.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

class HomeAgreementsFragmentDirections private constructor() {
    companion object {
        /**
         * Back to home, with the agreements screen taken off the stack.
         */
        fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_home)
    }
}
