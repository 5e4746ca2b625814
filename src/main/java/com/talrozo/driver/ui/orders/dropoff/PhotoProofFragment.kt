package com.talrozo.driver.ui.orders.dropoff

/**
 * Identifies picker results and must differ from other request codes this fragment handles.
 */
private const val PICKER_REQ_CODE = 145
