package com.talrozo.driver.ui.orders

/**
 * The parts of the order details screen that its point rows are bound to (their delegate).
 */
class OrderDetailsComponents(val fragment: OrderDetailsFragment)
