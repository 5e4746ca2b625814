package com.talrozo.driver.ui.account

/**
 * Keep distinct from other request codes so picker results are not confused.
 */
private const val PICKER_REQ_CODE = 14
