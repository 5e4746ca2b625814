/*
 * Eight contiguous step codes from 0 to 7; each is a const val, so its value is inlined where it
 * is used.
 */
package com.talrozo.driver.models

object StepsChecklist {
    const val CONFIRM_ADDRESS = 0
    const val VERIFY_CUSTOMER = 1
    const val CHECK_PACKAGES = 2
    const val INSTRUCTIONS = 3
    const val LEAVE_ITEMS = 4
    const val PHOTO_DELIVERY = 5
    const val PHOTO_BUILDING = 6
    const val CHOOSE_LOCATION = 7
}
