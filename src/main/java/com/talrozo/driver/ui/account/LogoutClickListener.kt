/*
 * Asks for confirmation before logging out; only on confirming does it log out and switch to the
 * auth screen.
 */
package com.talrozo.driver.ui.account

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.auth.AuthActivity
import com.talrozo.driver.ui.dialogs.showConfirm
import net.zenvevik.core.util.startActivity

internal class LogoutClickListener(private val fragment: AccountDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.requireContext()
        context.showConfirm(
                fragment.getString(R.string.account_logout),
                fragment.getString(R.string.account_logout_message)
        ) {
            fragment.viewModel.logout()
            fragment.startActivity<AuthActivity>()
            // Finishing the host activity keeps Back from returning to the account screen after
            // logout.
            fragment.activity?.finish()
        }
    }
}
