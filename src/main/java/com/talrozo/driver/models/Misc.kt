/*
 * String constants whose values are the camelCase forms of their names, so callers share one
 * spelling.
 */
package com.talrozo.driver.models

const val BLOCKED_ACCOUNT_MESSAGE = "blockedAccountMessage"
const val IS_APP_REVIEW = "isAppReview"
const val DATE_OPEN_REVIEW = "dateOpenReview"
const val IS_BLOCKED_ACCOUNT = "isBlockedAccount"
const val ORDER_STORAGE = "orderStorage"
const val HYPERTRACKKEY = "hypertrackKey"
const val TIMER_DELAY = "timerDelay"
