/*
 * Shared values for registration: the MM/dd/yyyy date formatter and the driver role code.
 */
package com.talrozo.driver.ui.auth.register

import org.threeten.bp.format.DateTimeFormatter

internal val dateFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

const val USER_DRIVER_ROLE = 1
