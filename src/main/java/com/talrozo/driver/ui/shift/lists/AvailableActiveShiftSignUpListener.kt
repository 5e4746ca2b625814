/*
 * Handles a sign-up tap by calling signMeUp on the fragment's view model and then showing a loader
 * tied to that view model.
 */
package com.talrozo.driver.ui.shift.lists

import android.view.View

import androidx.navigation.fragment.findNavController

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showLoaderFor

internal class AvailableActiveShiftSignUpListener(private val fragment: AvailableActiveShiftListFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.signMeUp()
        fragment.requireContext().showLoaderFor(
            fragment.viewModel,
            fragment.requireContext()
                .getString(R.string.available_shift_empty_state_message_modal)
        ) {
            // Passed to showLoaderFor as its callback; it pops the list fragment off the back
            // stack.
            fragment.findNavController().popBackStack()
        }
    }
}
