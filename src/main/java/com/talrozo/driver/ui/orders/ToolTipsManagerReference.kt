package com.talrozo.driver.ui.orders

/**
 * This is a bound property reference, so a later read sees the current toolTipsManager.
 */
private val AvailableOrderDetailsFragment.toolTipsManagerReference get() = this::toolTipsManager
