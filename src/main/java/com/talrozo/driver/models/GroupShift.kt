/*
 * Pairs one shift item with its related shifts and a multi-shift flag.
 */
package com.talrozo.driver.models

import com.talrozo.driver.ui.shift.lists.ShiftItemViewModel

data class GroupShift (val data: ShiftItemViewModel, var multiShift: Boolean, var relatedShifts: MutableList<ShiftItemViewModel>)
