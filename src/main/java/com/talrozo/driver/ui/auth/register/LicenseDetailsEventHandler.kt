/*
 * Reacts to licence screen events: once the licence has been updated and the fragment is still
 * attached, it navigates on to personal information. It ignores every other event.
 */
package com.talrozo.driver.ui.auth.register

import androidx.navigation.fragment.findNavController
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.base.CoreFragment

internal class LicenseDetailsEventHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val fragment: LicenseDetailsFragment) : (RegisterLicenseEvent) -> Unit {
    override fun invoke(event: RegisterLicenseEvent) {
        // The isAdded check skips navigation when the event arrives after the fragment has left
        // its activity.
        if (coreFragment.isAdded && event == RegisterLicenseEvent.DRIVER_LICENSE_UPDATED) {
            fragment.findNavController().safeNavigate(LicenseDetailsFragmentDirections.actionLicenseDetailsToPersonalInformation())
        }
    }
}
