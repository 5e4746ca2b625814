/*
 * Declares an enum with no constants, so it has no values.
 */
package com.talrozo.driver.ui.account

enum class AccountEvent
