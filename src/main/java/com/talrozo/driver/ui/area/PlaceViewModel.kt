package com.talrozo.driver.ui.area

/**
 * One suggestion of an address field's drop-down; the field shows and geocodes [address].
 */
class PlaceViewModel(val address: String) {

    override fun toString(): String = address
}
