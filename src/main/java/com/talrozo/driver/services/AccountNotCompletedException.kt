/*
 * An IllegalStateException carrying a message plus a mutable hasServiceArea flag.
 */
package com.talrozo.driver.services

class AccountNotCompletedException(message: String, var hasServiceArea: Boolean) : IllegalStateException(message)
