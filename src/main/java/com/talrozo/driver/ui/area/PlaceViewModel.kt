package com.talrozo.driver.ui.area

/**
 * One address suggested while typing; the text field shows and keeps its address.
 */
class PlaceViewModel(val address: String) {

    override fun toString(): String = address
}
