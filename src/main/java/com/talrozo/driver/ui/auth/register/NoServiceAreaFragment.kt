package com.talrozo.driver.ui.auth.register

import android.os.Bundle
import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentNoServiceAreaBinding
import com.talrozo.driver.ui.base.BaseFragment

/**
 * The address is outside the served area: go on with the profile anyway, or log out for now.
 */
class NoServiceAreaFragment : BaseFragment<FragmentNoServiceAreaBinding, NoServiceAreaViewModel>() {

    override val layoutId = R.layout.fragment_no_service_area

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener(NoServiceAreaAccountCreatedListener(this))
        binding.btnLater.setOnClickListener(NoServiceAreaLogoutListener(this))
    }
}
