/*
 * Lists the six states an account can hold in Account.accountStatus.
 */
package com.talrozo.driver.models

enum class AccountStatus {
    ACCOUNT_ACTIVATED,
    ACCOUNT_CREATED,
    BLOCKED,
    DELETED,
    REGISTRATION_COMPLETED,
    ACCOUNT_NOT_VALID
}
