package com.talrozo.driver.ui.account

/**
 * Request code used to match the picker's result; keep it unique.
 */
private const val PICKER_REQ_CODE = 145
