/*
 * Supplies the argument-free navigation action from the login fragment to the user info fragment;
 * the class cannot be instantiated.
 */
package com.talrozo.driver.ui.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToUserInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_userInfoFragment)
    }
}
