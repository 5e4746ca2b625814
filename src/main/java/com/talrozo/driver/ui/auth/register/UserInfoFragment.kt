package com.talrozo.driver.ui.auth.register

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentRegisterUserInfoBinding
import com.talrozo.driver.ui.area.PlacesAdapter
import com.talrozo.driver.ui.base.BaseFragment
import net.zenvevik.core.util.hideKeyboard

/**
 * Sign-up, first step: name, e-mail, phone, home address (picked from the drop-down, then
 * geocoded) and password. Continue keeps the answers in the register service and texts a code to
 * the phone; the code's confirmation is the next step.
 */
class UserInfoFragment : BaseFragment<FragmentRegisterUserInfoBinding, UserInfoViewModel>() {

    override val layoutId = R.layout.fragment_register_user_info

    /**
     * True once the address picked from the drop-down was geocoded; typing clears nothing, so
     * only a new pick changes it.
     */
    var validAddressSelected = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, UserInfoEventHandler(this, this))

        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.etAddress.setAdapter(PlacesAdapter(requireContext()))
        binding.etAddress.onItemClickListener = UserInfoAddressClickListener(this)
        // The zip code field shows only when the picked address has none.
        binding.textInputZipCode.visibility = View.GONE
        binding.etZipCode.doAfterTextChanged { viewModel.updateZipCode(it?.toString().orEmpty()) }
        binding.btnContinue.setOnClickListener { submit() }
    }

    private fun submit() {
        val firstName = required(binding.textInputLayoutFirstName)
        val lastName = required(binding.textInputLayoutLastName)
        val email = required(binding.textInputLayoutEmail)
        val phone = required(binding.textInputLayoutPhone)
        val password = required(binding.textInputLayoutPassword)
        val confirmation = binding.etConfirmPassword.text?.toString().orEmpty()
        var valid = listOf(firstName, lastName, email, phone, password).all { it != null }

        if (email != null && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.textInputLayoutEmail.error = getString(R.string.register_error_required)
            valid = false
        }
        binding.textInputLayoutConfirmPassword.error = null
        if (password != null && password != confirmation) {
            binding.textInputLayoutConfirmPassword.error = getString(R.string.register_error_passwords)
            valid = false
        }
        binding.textInputLayoutAddress.error = null
        if (!validAddressSelected) {
            binding.textInputLayoutAddress.error = getString(R.string.register_error_address)
            valid = false
        }
        if (!valid) return

        hideKeyboard(binding.btnContinue)
        viewModel.saveUserDetails(firstName!!, lastName!!, email!!, password!!)
        viewModel.sendVerificationSms(binding.tvPrefix.text.toString(), phone!!)
    }

    /**
     * The trimmed text of the layout's field, or null (and the layout shows the error) when blank.
     */
    private fun required(layout: TextInputLayout): String? {
        val text = layout.editText?.text?.toString()?.trim().orEmpty()
        layout.error = if (text.isEmpty()) getString(R.string.register_error_required) else null
        return text.ifEmpty { null }
    }
}
