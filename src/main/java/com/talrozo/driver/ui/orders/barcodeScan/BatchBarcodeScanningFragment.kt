package com.talrozo.driver.ui.orders.barcodeScan

/**
 * Request code that identifies the camera permission request when its result comes back.
 */
private const val REQUEST_CAMERA_PERMISSION = 1
