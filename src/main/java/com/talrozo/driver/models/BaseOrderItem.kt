package com.talrozo.driver.models

/**
 * A sealed root, so a `when` over its subclasses, such as BatchInfo, can be exhaustive.
 */
sealed class BaseOrderItem
