/*
 * Enumerates two home events: terms received and agreement handled.
 */
package com.talrozo.driver.ui

enum class HomeAgreementsEvent {
    TERMS_RECEIVED,
    AGREEMENT_HANDLED
}
