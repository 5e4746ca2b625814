/*
 * Names two completion events: a finished download and a transaction sent by email.
 */
package com.talrozo.driver.models

enum class DownloadEvent {
    DOWNLOAD_COMPLETED,
    TRANSACTION_BY_EMAIL_COMPLETED
}
