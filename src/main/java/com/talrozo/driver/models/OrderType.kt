/*
 * Two order kinds, SINGLE and MULTIPLE; no other values exist.
 */
package com.talrozo.driver.models

enum class OrderType {
    SINGLE,
    MULTIPLE
}
