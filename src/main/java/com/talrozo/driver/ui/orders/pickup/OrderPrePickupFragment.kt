package com.talrozo.driver.ui.orders.pickup

/**
 * Request code used to match the camera permission result.
 */
private const val REQUEST_CAMERA_PERMISSION = 1
