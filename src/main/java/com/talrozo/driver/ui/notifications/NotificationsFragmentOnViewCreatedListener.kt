/*
 * Click listener that pops the clicked view's navigation back stack, returning to the previous
 * destination.
 */
package com.talrozo.driver.ui.notifications

import android.view.View
import androidx.navigation.findNavController

internal object NotificationsFragmentOnViewCreatedListener : View.OnClickListener {

    override fun onClick(view: View) {
        view.findNavController().popBackStack()
    }
}
