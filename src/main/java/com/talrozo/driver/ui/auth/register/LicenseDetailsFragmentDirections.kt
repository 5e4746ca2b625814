/*
 * Supplies the navigation action from licence details to personal information, carrying only the
 * action id and no arguments.
 */
package com.talrozo.driver.ui.auth.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrozo.driver.R

class LicenseDetailsFragmentDirections private constructor() {
    companion object {
        fun actionLicenseDetailsToPersonalInformation(): NavDirections =
                ActionOnlyNavDirections(R.id.action_licenseDetails_to_personalInformation)
    }
}
