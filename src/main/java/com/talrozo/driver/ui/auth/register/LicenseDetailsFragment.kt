package com.talrozo.driver.ui.auth.register

/**
 * Used exactly as spelled; every read and write must share this key.
 */
private const val KEY_STATE_SPINNER = "selectedIntex"

private const val PICKER_REQ_CODE = 14
