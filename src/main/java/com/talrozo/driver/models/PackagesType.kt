/*
 * Each category overrides toString, so printing it shows a label, not its name.
 */
package com.talrozo.driver.models

enum class PackagesType {
    GROCERIES {
        override fun toString(): String {
            return "Groceries"
        }
    },
    GM {
        override fun toString(): String {
            return "General merchandise"
        }
    }
}
