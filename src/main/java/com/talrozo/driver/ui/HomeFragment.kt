package com.talrozo.driver.ui

/**
 * Request codes must stay distinct so each result maps back to its request.
 */
private const val REQUEST_APP_SETTINGS = 894
private const val REQUEST_LOCATION_PERMISSION = 1
private const val REQUEST_LOCATION_SETTINGS = 671
