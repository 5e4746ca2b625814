/*
 * Hides the keyboard on click, then opens a date picker that starts on today and hands the chosen
 * date to the view model through DatePickerDateSetListener.
 */
package com.talrozo.driver.ui.auth.register

import android.app.DatePickerDialog
import android.view.View
import net.zenvevik.core.util.hideKeyboard
import org.threeten.bp.LocalDate

internal class DatePickerClickListener(
    private val fragment: LicenseDetailsFragment,
    private val viewModel: LicenseDetailsViewModel) : View.OnClickListener {
    override fun onClick(view: View) {
        // Hide keyboard
        fragment.activity?.let {
            it.hideKeyboard(view)
        }

        // Request license expiration from date picker
        val now = LocalDate.now()
        // DatePickerDialog counts months from 0 while LocalDate counts from 1, so today's month 3
        // is passed to the dialog as 2.
        DatePickerDialog(
            fragment.requireContext(),
            DatePickerDateSetListener(viewModel),
            now.year, now.monthValue - 1, now.dayOfMonth
        ).show()
    }
}
