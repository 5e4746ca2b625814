/*
 * Suspends the caller for two seconds and does nothing else.
 */
package com.talrozo.driver.ui

import kotlinx.coroutines.delay

internal suspend fun MainViewModel.signMeUp() {
    delay(2_000)
}
