/*
 * Opens the driver-licence edit screen from account details on click; the object is stateless, so
 * one instance serves every view.
 */
package com.talrozo.driver.ui.account

import android.view.View
import androidx.navigation.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.util.safeNavigate

internal object AccountEditDriverLicenseClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.findNavController().safeNavigate(R.id.action_accountDetailsFragment_to_accountEditDriverLicenseFragment)
    }
}
