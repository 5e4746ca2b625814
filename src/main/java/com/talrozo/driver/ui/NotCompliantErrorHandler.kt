/*
 * Error callback for the home screen. It first clears the view model's shift-loading flag. For a
 * not-compliant-for-order error it shows an alert whose buttons come from ComplianceAlert. For any
 * other error it shows the error message as a toast.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.api.NotCompliantForOrderException
import net.zenvevik.core.dialogs.showAlert
import net.zenvevik.core.dialogs.toast

internal class NotCompliantErrorHandler(val fragment: HomeFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The flag is reset for every error type, before the type is checked.
        if (fragment.viewModel.loadingShifts) {
            fragment.viewModel.loadingShifts = false
        }
        if (error is NotCompliantForOrderException) {
            val additionalInfo = error.additionalInfo
            // The flag is set before the alert appears, so it is already true when either button
            // runs.
            fragment.viewModel.complianceFromAvailableModal = true
            fragment.showAlert(
                additionalInfo?.message ?: "", additionalInfo?.title ?: ""
            ) {
                ComplianceAlert(this@NotCompliantErrorHandler, additionalInfo).invoke(this)
            }
        } else error.message?.let {
            fragment.toast(error.message!!)
        }
    }
}
