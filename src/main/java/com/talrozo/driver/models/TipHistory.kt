package com.talrozo.driver.models

/**
 * A tip adjustment together with the time it was created.
 */
data class TipHistory (val adjustment: String,
                         val createdAt: String)
