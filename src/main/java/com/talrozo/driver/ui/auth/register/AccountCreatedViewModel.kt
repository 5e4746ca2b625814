/*
 * Checks at creation whether the signed-in account already has the driver role, and offers logout.
 */
package com.talrozo.driver.ui.auth.register

import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel
import kotlinx.coroutines.rx2.await

class AccountCreatedViewModel(
  private val userService: UserService,
) : BaseViewModel<Unit>() {
  /**
   * Stays false until the token check in init assigns it, and stays false if that check throws
   * first.
   */
  var accountRoleSet: Boolean = false

  init {
    loadManaged {
      val accountSummaryInfo = userService.validateToken().await()
      // True only when the returned role equals USER_DRIVER_ROLE (1).
      accountRoleSet = accountSummaryInfo.userRole == USER_DRIVER_ROLE
    }
  }

  fun logout() {
    userService.logout()
  }
}
