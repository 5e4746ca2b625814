/*
 * Carries an API error code and substitutes "Unknown Error" for a null message.
 */
package com.talrozo.driver.api

class ClientCallException(code: String, message: String?) : ApiException(code, message ?: "Unknown Error", null)
