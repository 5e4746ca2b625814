/*
 * Mutable wrapper around one checked flag, which can change in place.
 */
package com.talrozo.driver.models

data class ItemDropoffChecklist(
    var checked: Boolean
)
