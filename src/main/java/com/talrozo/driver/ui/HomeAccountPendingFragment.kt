package com.talrozo.driver.ui

/**
 * These request codes must stay distinct so that each result can be told apart.
 */
private const val REQUEST_LOCATION_PERMISSION = 1
private const val REQUEST_LOCATION_SETTINGS = 671
private const val REQUEST_APP_SETTINGS = 894
