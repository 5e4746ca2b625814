/*
 * Holds two UI option keys as compile-time string constants.
 */
package com.talrozo.driver.models

object DedicatedOption {
    const val OPTION_1 = "ui_option_1"
    const val OPTION_2 = "ui_option_2"
}
