/*
 * Wraps a failure from a point check with a message and its cause.
 */
package com.talrozo.driver.ui.orders.batches

class PointCheckException(
    message: String?,
    cause: Throwable
) : RuntimeException(message, cause)
