/*
 * Click handler that asks the view model to log out, then calls showLoaderFor with a "later"
 * message and a callback that opens AuthActivity and finishes the current activity.
 */
package com.talrozo.driver.ui.auth.register

import android.content.Intent
import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.auth.AuthActivity
import com.talrozo.driver.ui.dialogs.showLoaderFor
import net.zenvevik.core.util.fillArguments

internal class NoServiceAreaLogoutListener(private val fragment: NoServiceAreaFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.logout()
        fragment.activity?.showLoaderFor(
            fragment.viewModel,
            fragment.requireContext().getString(R.string.register_service_area_later_message)
        ) {
            // fillArguments is applied to the intent before AuthActivity starts, and finishing
            // afterwards closes the activity that holds this screen.
            fragment.startActivity(Intent(fragment.requireContext(), AuthActivity::class.java).fillArguments())
            fragment.activity?.finish()
        }
    }
}
