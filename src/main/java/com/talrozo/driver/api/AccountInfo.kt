/*
 * Holds a driver account's status with role, agreement and service-area flags; userRole defaults
 * to -1.
 */
package com.talrozo.driver.api

import com.talrozo.driver.models.AccountStatus
import com.talrozo.driver.models.DriverAgreement

data class AccountInfo(
    val status: AccountStatus,
    val userRole: Int = -1,
    val hasAgreements: Boolean = false,
    val agreements: List<DriverAgreement>? = null,
    val hasServiceArea: Boolean = true
)
