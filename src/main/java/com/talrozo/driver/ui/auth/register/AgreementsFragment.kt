/*
 * Collects the driver's first and last name, a signing date and the consent checkbox, and on
 * Submit passes them to the view model's setUserRole with USER_DRIVER_ROLE. The name fields start
 * from what the view model holds, the date field's taps go to AgreementsDateClickListener, and the
 * view model's events reach AgreementsEventHandler, which gets this fragment.
 */
package com.talrozo.driver.ui.auth.register

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentRegisterAgreementsBinding
import com.talrozo.driver.ui.base.BaseFragment

/**
 * Sign-up: the background-screening consent, signed with the driver's name and the date.
 */
class AgreementsFragment : BaseFragment<FragmentRegisterAgreementsBinding, AgreementsViewModel>() {

    override val layoutId = R.layout.fragment_register_agreements

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, AgreementsEventHandler(this))

        binding.etFirstName.setText(viewModel.firstName)
        binding.etLastName.setText(viewModel.lastName)
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.etDate.setOnClickListener(AgreementsDateClickListener(this))
        binding.btnSubmit.setOnClickListener {
            // Trimmed, so a name typed as spaces only counts as empty and gets the required error.
            val firstName = binding.etFirstName.text?.toString()?.trim().orEmpty()
            val lastName = binding.etLastName.text?.toString()?.trim().orEmpty()
            val date = binding.etDate.text?.toString().orEmpty()
            val required = getString(R.string.register_error_required)
            // Each error is set or cleared on every tap, so a field fixed since the last try loses
            // its old message.
            binding.textInputLayoutFirstName.error = if (firstName.isEmpty()) required else null
            binding.textInputLayoutLastName.error = if (lastName.isEmpty()) required else null
            binding.textInputLayoutDate.error = if (date.isEmpty()) required else null
            // The role is sent only when all three fields are filled and the box is ticked, so the
            // agreed value passed on is always the string "true".
            if (firstName.isNotEmpty() && lastName.isNotEmpty() && date.isNotEmpty() && binding.cbAgree.isChecked) {
                viewModel.setUserRole(USER_DRIVER_ROLE, firstName, lastName, date, binding.cbAgree.isChecked.toString())
            }
        }
    }
}
