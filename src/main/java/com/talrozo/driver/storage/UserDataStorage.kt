/*
 * Keeps user strings in a private preferences file. The set operator writes through core-ktx edit
 * with apply. setString commits synchronously and returns whether the write succeeded, and clear
 * also commits synchronously.
 */
package com.talrozo.driver.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Singleton

private const val USER_PREFS_FILE: String = "user.pref"

@Singleton
class UserDataStorage(context: Context) {
    private val userPreferences: SharedPreferences = context.getSharedPreferences(USER_PREFS_FILE, Context.MODE_PRIVATE)

    operator fun get(key: String) = userPreferences.getString(key, null)

    /**
     * Passing null as value removes the key, so get then returns null.
     */
    operator fun set(key: String, value: String?) = userPreferences.edit { putString(key, value) }

    fun setString(key: String, value: String?) = userPreferences.edit().putString(key, value).commit()

    fun clear() {
        userPreferences.edit(true) { clear() }
    }
}
