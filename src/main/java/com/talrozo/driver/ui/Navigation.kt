/*
 * Gives fragments their host activity as a navigation delegate and defines the fragment-name
 * strings used as navigation arguments.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.ui.base.BaseFragment

/**
 * This is null when the fragment has no activity or the activity does not implement
 * NavigationDelegate, because as? returns null instead of throwing.
 */
val BaseFragment<*, *>.navDelegate get() = activity as? NavigationDelegate

/**
 * The same as navDelegate, in the call form some fragments use.
 */
@JvmName("navDelegateOf")
fun BaseFragment<*, *>.getNavDelegate() = navDelegate

const val NAV_ARG_HOME = "HomeFragment"
const val NAV_ARG_ACCOUNT = "AccountDetailsFragment"
const val NAV_ARG_ORDER_HISTORY = "HistoryFragment"
const val NAV_ARG_WORKING_AREA = "WorkingAreaFragment"
const val NAV_ARG_VEHICLE_DETAILS = "VehicleDetailsFragment"
const val NAV_ARG_DRIVER_DETAILS = "DriverDetailsFragment"
const val NAV_ARG_WORKING_SCHEDULE = "WorkingScheduleFragment"
