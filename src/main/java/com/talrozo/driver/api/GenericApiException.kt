/*
 * Catch-all API error, falling back to code E000 and "Unknown Error" when null.
 */
package com.talrozo.driver.api

class GenericApiException(code: String?, message: String?) :
  ApiException(code ?: "E000", message ?: "Unknown Error", null)
