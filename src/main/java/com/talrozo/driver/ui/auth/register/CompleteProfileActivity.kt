/*
 * Hosts the profile-completion navigation graph and, on creation, may skip ahead to the
 * account-created screen depending on an intent flag.
 */
package com.talrozo.driver.ui.auth.register

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.ActivityRegisterProfileBinding
import com.talrozo.driver.ui.base.BaseActivity
import com.talrozo.driver.util.safeNavigate

class CompleteProfileActivity : BaseActivity<ActivityRegisterProfileBinding, CompleteProfileViewModel>() {

    private lateinit var navController: NavController

    override val layoutId: Int
        get() = R.layout.activity_register_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The NavController is looked up only after super.onCreate has run.
        navController = findNavController(R.id.nav_host_fragment)
        // A missing extra counts as true, so an intent without KEY_SERVICE_AREA also skips ahead;
        // only an explicit false keeps the graph's start destination.
        intent?.let { intent ->
            if (intent.getBooleanExtra(KEY_SERVICE_AREA, true)) {
                navController.safeNavigate(NoServiceAreaFragmentDirections.actionNoServiceAreaToAccountCreated())
            }
        }
    }
}
