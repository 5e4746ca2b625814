/*
 * Declares one internal request code for the camera permission request.
 */
package com.talrozo.driver.ui.orders.batches

internal const val REQUEST_CAMERA_PERMISSION = 1
