/*
 * Opens the edit-address screen from the account details screen when the bound view is clicked,
 * using the shared safeNavigate helper.
 */
package com.talrozo.driver.ui.account

import android.view.View
import androidx.navigation.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.util.safeNavigate

internal object AccountEditAddressClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.findNavController().safeNavigate(R.id.action_accountDetailsFragment_to_accountEditAddressFragment)
    }
}
