/*
 * Unchecked error raised when a geocoding lookup finds nothing.
 */
package com.talrozo.driver.services

class NoAddressFoundException(message: String) : RuntimeException(message)
