/*
 * Carries the HTTP status code of a failed response along with its reason text.
 */
package com.talrozo.driver.api

class HttpCodeException(val code: Int, message: String) : RuntimeException(message)
