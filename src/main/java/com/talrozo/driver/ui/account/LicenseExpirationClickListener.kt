/*
 * Opens a date picker for the licence expiry that starts on today, and passes the chosen day to
 * updateExpirationDate.
 */
package com.talrozo.driver.ui.account

import android.app.DatePickerDialog
import android.view.View
import org.threeten.bp.LocalDate

class LicenseExpirationClickListener(
    private val fragment: AccountEditDriverLicenseFragment,
    private val viewModel: AccountEditDriverLicenseViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = LocalDate.now()

        // DatePickerDialog months are zero-based
        val datePickerDialog = DatePickerDialog(fragment.requireContext(),
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                viewModel.updateExpirationDate(LocalDate.of(year, month + 1, dayOfMonth))
            }, now.year, now.monthValue - 1, now.dayOfMonth)
        datePickerDialog.show()
    }
}
