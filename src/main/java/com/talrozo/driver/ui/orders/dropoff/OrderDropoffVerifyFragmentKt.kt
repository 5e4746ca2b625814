/*
 * Declares one internal integer constant, 1001, named for ID scanning.
 */
package com.talrozo.driver.ui.orders.dropoff

internal const val REQ_ID_SCAN = 1001
