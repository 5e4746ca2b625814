/*
 * Empty view model for the register info screen, adding nothing to BaseViewModel.
 */
package com.talrozo.driver.ui.auth.register

import com.talrozo.driver.ui.base.BaseViewModel

class RegisterInfoViewModel : BaseViewModel<Unit>()
