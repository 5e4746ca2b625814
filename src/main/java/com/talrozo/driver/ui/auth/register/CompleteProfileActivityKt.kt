/*
 * Intent extra key that CompleteProfileActivity reads to decide whether to skip ahead.
 */
package com.talrozo.driver.ui.auth.register

const val KEY_SERVICE_AREA = "service_area"
