/*
 * Carries an optional code and CompliancePharmacyInfo with its message, and extends
 * RuntimeException directly rather than ApiException.
 */
package com.talrozo.driver.api

import com.talrozo.driver.models.CompliancePharmacyInfo

class NotCompliantForOrderException(val code: String?, val additionalInfo: CompliancePharmacyInfo?, message: String?) : RuntimeException(message)
