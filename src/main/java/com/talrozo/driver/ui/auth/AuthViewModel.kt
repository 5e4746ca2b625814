/*
 * A view model for the auth activity that adds nothing to its base and is typed for Unit events.
 */
package com.talrozo.driver.ui.auth

import com.talrozo.driver.ui.base.BaseViewModel

class AuthViewModel : BaseViewModel<Unit>()
