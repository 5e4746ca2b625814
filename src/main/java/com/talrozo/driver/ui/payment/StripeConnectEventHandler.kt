/*
 * Turns view model events into UI actions on the Stripe connect fragment: a loaded URL opens in
 * its web view, and a finished account reload leaves the screen, either by restarting the activity
 * during onboarding or by popping back.
 */
package com.talrozo.driver.ui.payment

import android.content.Intent

import androidx.navigation.fragment.findNavController

import com.talrozo.driver.models.AccountStatus
import com.talrozo.driver.ui.MainActivity
import com.talrozo.driver.ui.dialogs.showStripeConnectedDialog

import net.zenvevik.base.CoreFragment
import net.zenvevik.core.util.fillArguments

class StripeConnectEventHandler(private val coreFragment: CoreFragment<*, *>,
                                private val stripeFragment: StripeConnectFragment) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        // Events that arrive after the fragment is detached are dropped, because the navigation
        // and context calls below need an attached fragment.
        if (!coreFragment.isAdded) {
            return
        }
        when (val event = obj as StripeConnectEvent?) {
            is StripeConnectEvent.StripeUrlLoaded -> {
                stripeFragment.setLoading(true)
                stripeFragment.binding.webView.loadUrl(event.url)
            }
            is StripeConnectEvent.UserReloaded -> {
                stripeFragment.setLoading(false)
                // During onboarding, the handler starts a fresh main activity and closes this one
                // instead of popping the back stack.
                if (stripeFragment.args.isOnboarding) {
                    stripeFragment.activity?.run {
                        startActivity(Intent(this, MainActivity::class.java).fillArguments())
                    }
                    stripeFragment.activity?.finish()
                } else {
                    stripeFragment.findNavController().popBackStack()
                    // Only an activated account gets the success dialog.
                    if (stripeFragment.viewModel.accountStatus == AccountStatus.ACCOUNT_ACTIVATED) {
                        stripeFragment.requireContext().showStripeConnectedDialog()
                    }
                }
            }
            null -> {}
        }
    }
}
