/*
 * Builds the argument-free navigation action from register info to user info; the private
 * constructor leaves only the companion factory.
 */
package com.talrozo.driver.ui.auth.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

class RegisterInfoFragmentDirections private constructor() {
  companion object {
    fun actionRegisterInfoFragmentToUserInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerInfoFragment_to_userInfoFragment)
  }
}
