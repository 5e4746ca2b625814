/*
 * Groups five nullable strings: a URL, a title, a message and two button labels.
 */
package com.talrozo.driver.models

data class CompliancePharmacyInfo(
    val url: String?,
    val title: String?,
    val message: String?,
    val btnStart: String?,
    val btnCancel: String?
)
