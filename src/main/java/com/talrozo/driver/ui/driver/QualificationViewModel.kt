/*
 * Wraps a Qualification for list binding, copying its name and key and taking a mutable copy of
 * its enabled flag, so toggles leave the model unchanged.
 */
package com.talrozo.driver.ui.driver

import com.talrozo.driver.models.Qualification
import net.zenvevik.base.ItemViewModel

data class QualificationViewModel(val qualification: Qualification): ItemViewModel() {
    val name = qualification.name
    var enabled = qualification.enabled
    val key = qualification.key
}
