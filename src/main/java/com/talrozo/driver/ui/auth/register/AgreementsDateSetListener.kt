/*
 * Writes the date picked in the dialog into the agreements date field as formatted text.
 */
package com.talrozo.driver.ui.auth.register

import android.app.DatePickerDialog
import android.widget.DatePicker
import org.threeten.bp.LocalDate

internal class AgreementsDateSetListener(
    private val clickListener: AgreementsDateClickListener
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // Adds one back to the zero-based picker month, so picker month 2 becomes March.
        val date = LocalDate.of(year, month + 1, day)
        // Produces zero-padded month/day/year text through the shared formatter.
        clickListener.fragment.binding.etDate.setText("${dateFormatter.format(date)}")
    }
}
