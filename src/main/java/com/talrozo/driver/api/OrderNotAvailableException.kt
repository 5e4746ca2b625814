/*
 * Signals an order that is no longer available. The code is always E037 whatever is passed, and
 * only the message falls back to a default.
 */
package com.talrozo.driver.api

class OrderNotAvailableException(code: String?, message: String?) :
  ApiException("E037", message ?: "The order is no longer available.", null)
