/*
 * Declares an empty sealed base type for user states, with no members.
 */
package com.talrozo.driver.services

sealed class UserState
