/*
 * Turns a pick from the reason list into an early shift end; the last entry opens a free-text
 * dialog instead.
 */
package com.talrozo.driver.ui.shift

import com.talrozo.driver.ui.shift.dialogs.showReasonDialog

class EarlyEndReasonChosenAction(
    private val fragment: ShiftDetailsFragment,
    private val listReasons: List<String>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // With four reasons, index 3 opens the dialog.
        if (index == listReasons.size - 1) {
            fragment.requireContext().showReasonDialog { reason ->
                fragment.showEarlyShift(reason)
            }
        } else {
            fragment.showEarlyShift(listReasons[index])
        }
    }
}
