/*
 * Reacts to terms events only while the given fragment is added. Received agreements set the
 * loading flag and load the first agreement's link, and a handled agreement moves to the next one.
 */
package com.talrozo.driver.ui.auth.register

import net.zenvevik.base.CoreFragment

class TermsEventHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val termsFragment: TermsFragment
) : (TermsEvent) -> Unit {
    override operator fun invoke(it: TermsEvent) {
        if (!coreFragment.isAdded) return

        if (it == TermsEvent.TERMS_RECEIVED) {
            termsFragment.isUrlLoading = true
            // Needs non-null, non-empty driverAgreements, otherwise !! or first() throws.
            termsFragment.binding.webView.loadUrl(termsFragment.viewModel.driverAgreements!!.first().link)
        }

        if (it == TermsEvent.AGREEMENT_HANDLED) {
            termsFragment.navigateToNextAgreement()
        }
    }
}
