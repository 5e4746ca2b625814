/*
 * Signed-in state carrying the Account; equality compares that account.
 */
package com.talrozo.driver.services

import com.talrozo.driver.models.Account

data class UserInfo(val account: Account) : UserState()
