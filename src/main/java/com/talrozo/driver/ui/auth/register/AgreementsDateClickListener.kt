/*
 * Opens a date picker preset to today when clicked; the chosen date goes to
 * AgreementsDateSetListener, which writes it into the fragment's date field.
 */
package com.talrozo.driver.ui.auth.register

import android.app.DatePickerDialog
import android.view.View
import org.threeten.bp.LocalDate

/**
 * The fragment is exposed so the date-set listener can reach its binding.
 */
internal class AgreementsDateClickListener(
    internal val fragment: AgreementsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentDate = LocalDate.now()

        // DatePickerDialog months are zero-based, so LocalDate's March (3) is passed as 2.
        DatePickerDialog(
            fragment.requireContext(),
            AgreementsDateSetListener(this),
            currentDate.year,
            currentDate.monthValue - 1,
            currentDate.dayOfMonth
        ).show()
    }
}
