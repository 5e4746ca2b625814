/*
 * Builds the navigation action from user info to phone confirmation. The companion factory wraps
 * phone, prefix and code in a private data class. That class supplies the action id and packs the
 * values under the keys "phone", "prefix" and "code", which must match the arguments the
 * destination declares.
 */
package com.talrozo.driver.ui.auth.register

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talrozo.driver.R

class UserInfoFragmentDirections private constructor() {
  private data class ActionUserInfoFragmentToPhoneConfirmationFragment(
    val phone: String,
    val prefix: String,
    val code: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_userInfoFragment_to_phoneConfirmationFragment

    /**
     * Each call builds a new Bundle from the stored values.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phone", this.phone)
      result.putString("prefix", this.prefix)
      result.putInt("code", this.code)
      return result
    }
  }

  companion object {
    fun actionUserInfoFragmentToPhoneConfirmationFragment(
      phone: String,
      prefix: String,
      code: Int
    ): NavDirections =
        ActionUserInfoFragmentToPhoneConfirmationFragment(phone, prefix, code)
  }
}
