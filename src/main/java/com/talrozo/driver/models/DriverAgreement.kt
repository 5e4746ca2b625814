/*
 * Holds one agreement shown to a driver, with optional check details and an optional expiry time.
 */
package com.talrozo.driver.models

import org.threeten.bp.LocalDateTime

data class DriverAgreement(val id : String, val link : String, val title : String, val checkRequired : Boolean,
                           val mandatory : Boolean, val action : String, val agreementCheckInfo : AgreementCheckInfo?,
                           val expiryDate : LocalDateTime? = null)
