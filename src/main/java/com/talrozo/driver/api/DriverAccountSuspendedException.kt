/*
 * Signals a suspended driver account, defaulting to code E155 and a fixed message.
 */
package com.talrozo.driver.api

class DriverAccountSuspendedException(code: String?, message: String?) :
  ApiException(code ?: "E155", message ?: "Driver Account is Suspend", null)
