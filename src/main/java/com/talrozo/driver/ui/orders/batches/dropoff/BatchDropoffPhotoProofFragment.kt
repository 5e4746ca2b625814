package com.talrozo.driver.ui.orders.batches.dropoff

/**
 * Request code that matches the picker result back to this fragment.
 */
private const val PICKER_REQ_CODE = 145
