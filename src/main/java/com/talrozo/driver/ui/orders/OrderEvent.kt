package com.talrozo.driver.ui.orders

/**
 * Delivered to OrderDetailsFragment.onViewModelEvent through ViewModelEventHandler.
 */
enum class OrderEvent {
    LOADED, UPDATED, COMPLETE, CANCELED,
    FAILURE_REASONS_LOADED,
    STORE_WAIT_CANCEL_REASONS_LOADED,
    PHONE_LOADED,
    PIN_CODE_VALID,
    PIN_CODE_INVALID,
    PIN_CODE_EXHAUSTED,
    DELIVERY_ALLOWED,
    ID_SCAN_LOADED,
    ID_SCAN_FAIL,
    PACKAGE_SCAN_SUCCESS,
    NOT_LOGGED_IN_DRANEBEX
}
