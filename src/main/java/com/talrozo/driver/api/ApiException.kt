package com.talrozo.driver.api

/**
 * An error the backend answered with: [code] is its error_code (E004, E037, ...).
 */
open class ApiException(val code: String, message: String, cause: Throwable?) : RuntimeException(message, cause)
