/*
 * Terms screen events that TermsEventHandler reacts to.
 */
package com.talrozo.driver.ui.auth.register

enum class TermsEvent {
    TERMS_RECEIVED,
    AGREEMENT_HANDLED
}
