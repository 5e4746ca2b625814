/*
 * Holds the request code used for the camera permission request.
 */
package com.talrozo.driver.ui.orders.barcodeScan

internal const val REQUEST_CAMERA_PERMISSION = 1
