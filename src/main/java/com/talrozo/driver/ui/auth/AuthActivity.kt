/*
 * Hosts the authentication screen by giving the base activity the activity_auth layout to bind.
 */
package com.talrozo.driver.ui.auth

import com.talrozo.driver.R
import com.talrozo.driver.databinding.ActivityAuthBinding
import com.talrozo.driver.ui.base.BaseActivity

class AuthActivity : BaseActivity<ActivityAuthBinding, AuthViewModel>() {
    override val layoutId = R.layout.activity_auth
}
