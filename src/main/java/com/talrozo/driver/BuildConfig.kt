package com.talrozo.driver

/**
 * The build's settings, as the Android build would write them for the "prod" flavour.
 */
object BuildConfig {
    /**
     * A debug build: the log-in screen offers the API environment chooser.
     */
    const val DEBUG = true

    const val FLAVOR = "prod"

    /**
     * When set, the agreements on home count as read without the page unlocking them.
     */
    const val TermsAgree = false

    /**
     * The key sent as "Authorization: Basic" on every REST call; the backend issues it.
     */
    const val API_KEY = "YOUR_API_KEY"
}
