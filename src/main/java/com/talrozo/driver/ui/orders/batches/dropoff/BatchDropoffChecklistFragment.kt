package com.talrozo.driver.ui.orders.batches.dropoff

/**
 * Request codes must stay distinct so each result reaches its own handler.
 */
private const val PICKER_REQ_CODE_BUILDING: Int = 146
private const val PICKER_REQ_CODE_DELIVERY: Int = 145

private const val REQ_ID_SCAN = 1001

/**
 * Request code for camera permission.
 */
const val REQUEST_CAMERA_PERMISSION = 1
