package com.talrozo.driver.ui.orders.dialogs

/**
 * The overflow menu of the order steps ("having issues"): a list of labelled actions, each of
 * which closes the menu.
 */
typealias MenuDialog = HavingIssuesDialog
