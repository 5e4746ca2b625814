package com.talrozo.driver.services

/**
 * Changing any of these strings stops lookups of values already saved under the old key.
 */
const val KEY_USER_ID = "user_id"
const val KEY_USER_TOKEN = "token"
const val KEY_USER_EMAIL = "email"
const val KEY_OSN = "osn"
const val KEY_EXPRESS_DELIVERY = "express_delivery"
