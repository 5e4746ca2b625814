/*
 * Unchecked exception that requires a cause and allows a null message.
 */
package com.talrozo.driver.ui.orders

class PointCheckException(message: String?, cause: Throwable) : RuntimeException(message, cause)
