/*
 * Single shared signed-out state; TrackingService clears all tracking on seeing it.
 */
package com.talrozo.driver.services

object UserNotLoggedIn : UserState()
