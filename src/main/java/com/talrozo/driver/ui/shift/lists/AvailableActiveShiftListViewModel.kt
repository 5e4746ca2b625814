/*
 * An empty view model that holds no state for the shift list.
 */
package com.talrozo.driver.ui.shift.lists

import androidx.lifecycle.ViewModel

class AvailableActiveShiftListViewModel : ViewModel() {

}
