/*
 * Handles a tap on logout in the payment information screen. It asks for confirmation first, and
 * only when the user confirms does it log out through the fragment's view model, start the
 * authentication activity and finish the current activity.
 */
package com.talrozo.driver.ui

import android.content.Intent
import android.view.View

import com.talrozo.driver.R
import com.talrozo.driver.ui.auth.AuthActivity
import com.talrozo.driver.ui.dialogs.showConfirm

import net.zenvevik.core.util.fillArguments

internal class PaymentInformationLogoutListener(
    private val fragment: PaymentInformationFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // requireContext throws if the fragment is not attached when the tap arrives.
        fragment.requireContext().showConfirm(
            title = fragment.getString(R.string.account_logout),
            message = fragment.getString(R.string.account_logout_message)
        ) {
            with(fragment.viewModel) {
                logout()
            }

            fragment.startActivity(
                Intent(fragment.requireContext(), AuthActivity::class.java).fillArguments()
            )

            // The safe call skips finish when the fragment no longer has an activity.
            fragment.activity?.finish()
        }
    }
}
