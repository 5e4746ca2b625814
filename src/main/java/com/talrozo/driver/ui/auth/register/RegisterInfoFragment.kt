/*
 * Entry screen of registration, with two buttons: the back arrow pops this screen off the
 * navigation stack. The start button navigates to the user info screen. It uses the same action id
 * that RegisterInfoFragmentDirections wraps.
 */
package com.talrozo.driver.ui.auth.register

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentRegisterInfoBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.safeNavigate

class RegisterInfoFragment : BaseFragment<FragmentRegisterInfoBinding, RegisterInfoViewModel>() {
    override val layoutId = R.layout.fragment_register_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnStart.setOnClickListener {
            findNavController().safeNavigate(R.id.action_registerInfoFragment_to_userInfoFragment)
        }
    }
}
