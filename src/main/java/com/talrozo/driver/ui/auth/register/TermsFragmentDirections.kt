/*
 * Builds the argument-free navigation action from terms to license details; only the companion
 * factory can be called.
 */
package com.talrozo.driver.ui.auth.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

class TermsFragmentDirections private constructor() {
  companion object {
    fun actionTermsToLicenseDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_terms_to_licenseDetails)
  }
}
