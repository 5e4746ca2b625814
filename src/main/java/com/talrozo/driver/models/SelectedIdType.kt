/*
 * Four constants naming the kinds of identity document that can be selected.
 */
package com.talrozo.driver.models

enum class SelectedIdType {
    PASSPORT,
    DRIVER_LICENCE,
    ID,
    VISA
}
