/*
 * Wraps a PackageType for list binding, copying its name and key and taking a mutable copy of its
 * enabled flag, so toggles leave the model unchanged.
 */
package com.talrozo.driver.ui.driver

import com.talrozo.driver.models.PackageType
import net.zenvevik.base.ItemViewModel

data class PackageTypeViewModel(val packageType: PackageType): ItemViewModel() {
    val name = packageType.name
    var enabled = packageType.enabled
    val key = packageType.key
}
