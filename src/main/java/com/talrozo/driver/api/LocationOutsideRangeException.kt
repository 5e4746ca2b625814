/*
 * Signals a location outside the allowed range, defaulting to code E091 and a message.
 */
package com.talrozo.driver.api

class LocationOutsideRangeException(code: String?, message: String?) :
  ApiException(code ?: "E091", message ?: "You are outside the location range.", null)
