/*
 * View model for CompleteProfileActivity that adds nothing to BaseViewModel.
 */
package com.talrozo.driver.ui.auth.register

import com.talrozo.driver.ui.base.BaseViewModel

class CompleteProfileViewModel : BaseViewModel<Unit>()
