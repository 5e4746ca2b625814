/*
 * Turns the date picked in a DatePickerDialog into a LocalDate and stores it in the view model as
 * the licence expiry.
 */
package com.talrozo.driver.ui.auth.register

import android.app.DatePickerDialog
import android.widget.DatePicker
import org.threeten.bp.LocalDate

internal class DatePickerDateSetListener(private val viewModel: LicenseDetailsViewModel) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // The dialog's month is 0-based, so a picked 11 becomes month 12.
        viewModel.updateExpirationDate(
            LocalDate.of(
                year,
                month + 1,
                dayOfMonth)
        )
    }
}
