/*
 * The date of birth is chosen through PersonalInformationBirthdayClickListener and read back from
 * the view model's birthday, while the social security number is read from its field. Continue
 * checks both, then calls completeRegistration; the view model's events reach
 * PersonalInformationAccountCompletedHandler.
 */
package com.talrozo.driver.ui.auth.register

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentRegisterPersonalInfoBinding
import com.talrozo.driver.ui.base.BaseFragment
import net.zenvevik.core.util.hideKeyboard

/**
 * Profile: date of birth and social security number. Continue completes the registration with
 * everything kept so far, then payment information follows.
 */
class PersonalInformationFragment : BaseFragment<FragmentRegisterPersonalInfoBinding, PersonalInformationViewModel>() {

    override val layoutId = R.layout.fragment_register_personal_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, PersonalInformationAccountCompletedHandler(this, this))

        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.etBirthday.setOnClickListener(PersonalInformationBirthdayClickListener(this))
        binding.btnContinue.setOnClickListener {
            // While a request runs, further taps are ignored, so completeRegistration is not
            // started twice.
            if (viewModel.busy) return@setOnClickListener
            val socialSecurity = binding.etSecurityNumber.text?.toString()?.trim().orEmpty()
            val required = getString(R.string.register_error_required)
            // The check uses the view model's birthday, not the text in the field, so the picked
            // value alone counts.
            binding.textInputLayoutBirthday.error = if (viewModel.birthday == null) required else null
            binding.textInputLayoutSecurityNumber.error = if (socialSecurity.isEmpty()) required else null
            if (viewModel.birthday != null && socialSecurity.isNotEmpty()) {
                // The keyboard is hidden before the request starts.
                hideKeyboard(binding.etSecurityNumber)
                viewModel.completeRegistration(socialSecurity)
            }
        }
    }
}
