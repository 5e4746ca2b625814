/*
 * Sealed root type that navigation event classes extend.
 */
package com.talrozo.driver.ui

sealed class NavigationEvent
