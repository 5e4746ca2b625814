/*
 * The three action values a Notification can carry: RECEIPT, DETAILS or MAIN.
 */
package com.talrozo.driver.models

enum class NotificationAction {
    RECEIPT,
    DETAILS,
    MAIN
}
