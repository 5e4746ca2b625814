/*
 * Pops the back stack of the navigation controller found from the clicked view.
 */
package com.talrozo.driver.ui.account

import android.view.View
import androidx.navigation.findNavController

object AccountEditAddressBackListener : View.OnClickListener {
    override fun onClick(view: View) {
        view.findNavController().popBackStack()
    }
}
