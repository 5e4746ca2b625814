/*
 * Lists the events given to onViewModelEvent handlers; HomeFragment acts only on INIT_COMPLETE and
 * ACCOUNT_PAYMENT and ignores the rest.
 */
package com.talrozo.driver.ui

enum class MainEvent {
    INIT_COMPLETE,
    INVALID_SESSION,
    USER_INVALIDATED,
    ACCOUNT_NOT_COMPLETE,
    ACCOUNT_ACTIVATION_PENDING,
    ACCOUNT_BLOCKED,
    ACCOUNT_PAYMENT,
    OVERDUE_ORDER_LOADED,
    NEW_ORDER_LOADED,
    OPEN_ORDER_LOADED,
    UPDATE_MESSAGES_RECEIVED,
    AGREEMENTS_RECEIVED,
    ACCOUNT_BLOCKED_BD,
    USER_INFO
}
