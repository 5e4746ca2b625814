/*
 * Holds a package type's name, enabled flag, key and index.
 */
package com.talrozo.driver.models

data class PackageType(val name: String, val enabled: Boolean, val key: Int, val index: Int)
