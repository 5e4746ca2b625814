/*
 * Single-value event signalling that account completion has finished.
 */
package com.talrozo.driver.ui.auth.register

enum class AccountCompletionEvent {
    ACCOUNT_COMPLETED,
}
