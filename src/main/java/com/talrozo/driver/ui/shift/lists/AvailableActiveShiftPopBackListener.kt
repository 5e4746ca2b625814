/*
 * Pops the back stack of whichever NavController the clicked view belongs to.
 */
package com.talrozo.driver.ui.shift.lists

import android.view.View

import androidx.navigation.findNavController

internal object AvailableActiveShiftPopBackListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.findNavController().popBackStack()
    }
}
