/*
 * Names the events MenuFragment reacts to from its view model, one constant per reaction.
 */
package com.talrozo.driver.ui.menu

enum class MenuEvent {
    ACCOUNT_BLOCKED_BD, OPEN_HELP_CENTER, NOT_LOGGED_IN_DRANEBEX
}
