/*
 * Back button handler that pops one entry from the navigation stack of the clicked view.
 */
package com.talrozo.driver.ui.shift

import android.view.View
import androidx.navigation.findNavController

object ShiftDetailsBackClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.findNavController().popBackStack()
    }
}
