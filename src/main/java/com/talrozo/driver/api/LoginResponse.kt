/*
 * Holds the values returned by a login: user id, session token, email, account status, role,
 * service-area flag and dranebexToken.
 */
package com.talrozo.driver.api

import com.talrozo.driver.models.AccountStatus

data class LoginResponse(
  val userId: String,
  val token: String,
  val email: String,
  val accountStatus: AccountStatus,
  val userRole: Int,
  val hasServiceArea: Boolean,
  val dranebexToken: String
)
