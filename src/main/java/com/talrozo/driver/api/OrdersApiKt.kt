/*
 * Treats an integer flag as true only when it equals exactly 1.
 */
package com.talrozo.driver.api

fun Int.toBoolean(): Boolean = this == 1
