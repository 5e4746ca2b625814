/*
 * Carries the text of an agreement checkbox plus a warning title and subtitle tied to it.
 */
package com.talrozo.driver.models

data class AgreementCheckInfo(
    val checkBoxText: String,
    val checkboxWarningTitle: String,
    val checkboxWarningSubtitle: String
)
