/*
 * Saves the chosen API environment's enum name in UserDataStorage and reads it back as a display
 * label.
 */
package com.talrozo.driver.services

import com.talrozo.driver.storage.UserDataStorage

import javax.inject.Singleton

@Singleton
class ApiUrlProvider(private val userDataStorage: UserDataStorage) {

  fun updateApiOption(option: ApiOption) {
    userDataStorage.setString(KEY_API_OPTION, option.toString())
  }

  val currentApiOption: String
    get() {
      // With nothing stored, the option falls back to QA.
      val apiOption = userDataStorage.get(KEY_API_OPTION) ?: ApiOption.QA.toString()

      // Only NEW_QA and DEV get other labels; other stored strings pass through unchanged.
      return when (apiOption) {
        ApiOption.NEW_QA.toString() -> "New QA"
        ApiOption.DEV.toString() -> "New Dev"
        else -> apiOption
      }
    }
}
