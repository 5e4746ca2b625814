/*
 * Opens a date picker preset to today and stores the chosen date as the birthday.
 */
package com.talrozo.driver.ui.auth.register

import android.app.DatePickerDialog
import android.view.View
import org.threeten.bp.LocalDate

internal class PersonalInformationBirthdayClickListener(val fragment: PersonalInformationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val date = LocalDate.now()
        // DatePickerDialog months run 0 to 11 and LocalDate months run 1 to 12, hence the +1 and
        // -1: picking March gives month 2, which is stored as 3.
        DatePickerDialog(fragment.requireContext(), DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            fragment.viewModel.updateBirthday(LocalDate.of(year, month + 1, dayOfMonth))
        }, date.year, date.monthValue - 1, date.dayOfMonth).show()
    }
}
