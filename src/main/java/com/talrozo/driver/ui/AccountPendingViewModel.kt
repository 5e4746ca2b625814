/*
 * Declares the view model for the account-pending notice, typed with Unit.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.ui.base.BaseViewModel

class AccountPendingViewModel : BaseViewModel<Unit>()
