/*
 * An IllegalStateException subtype for a blocked account, holding only a message.
 */
package com.talrozo.driver.services

class AccountBlockedException(message: String) : IllegalStateException(message)
