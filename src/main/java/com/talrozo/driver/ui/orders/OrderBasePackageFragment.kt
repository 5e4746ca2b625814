package com.talrozo.driver.ui.orders

/**
 * Identifies the camera permission request when its result comes back.
 */
private const val REQUEST_CAMERA_PERMISSION = 1
