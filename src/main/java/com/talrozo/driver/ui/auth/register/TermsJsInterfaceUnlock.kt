package com.talrozo.driver.ui.auth.register

// Body of the coroutine started when the terms page reports it was scrolled to the end.
class TermsJsInterfaceUnlock(private val jsInterface: TermsFragment.TermsJsInterface) {

    /**
     * Sets the unlocked flag and makes the continue button fully opaque.
     */
    operator fun invoke() {
        jsInterface.termsFragment.unlocked = true
        jsInterface.termsFragment.binding.btnContinue.alpha = 1f
    }
}
