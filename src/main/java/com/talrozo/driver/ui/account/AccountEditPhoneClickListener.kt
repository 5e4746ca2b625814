/*
 * Opens the phone edit screen from account details on click, going through safeNavigate with the
 * matching action id.
 */
package com.talrozo.driver.ui.account

import android.view.View
import androidx.navigation.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.util.safeNavigate

internal object AccountEditPhoneClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.findNavController().safeNavigate(R.id.action_accountDetailsFragment_to_accountEditPhoneFragment)
    }
}
