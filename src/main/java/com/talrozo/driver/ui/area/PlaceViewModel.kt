package com.talrozo.driver.ui.area

import net.zenvevik.base.ItemViewModel

/**
 * One suggestion of an address field's autocomplete; the list shows its text.
 */
class PlaceViewModel(val address: String) : ItemViewModel() {

    override fun toString() = address
}
