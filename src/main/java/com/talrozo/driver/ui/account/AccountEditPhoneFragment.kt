package com.talrozo.driver.ui.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.Bindable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentAccountEditPhoneBinding
import com.talrozo.driver.ui.base.BaseFragment
import net.zenvevik.core.util.hideKeyboard

/**
 * Changing the phone number: the password is confirmed first (user/verify_password), then a code
 * is texted to the new number and checked in a modal (VerifyPhoneCodeFragment) before the number
 * is saved.
 */
class AccountEditPhoneFragment : BaseFragment<FragmentAccountEditPhoneBinding, AccountEditPhoneViewModel>() {

    override val layoutId = R.layout.fragment_account_edit_phone

    /**
     * The password step shows until the password is accepted; then the number can be edited.
     */
    @get:Bindable
    val requirePassword: Boolean
        get() = passwordRequired

    private var passwordRequired = true

    fun setRequirePassword(required: Boolean) {
        passwordRequired = required
        notifyPropertyChanged(BR.requirePassword)
    }

    /**
     * The country prefix the code is texted with, as entered.
     */
    val prefix: String
        get() = binding.etPrefix.text?.toString()?.trim().orEmpty()

    private val phoneWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            viewModel.phoneChanged = s?.toString()?.trim().orEmpty().let { it.isNotEmpty() && it != viewModel.phone }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, AccountEditPhoneEventHandler(this, this))
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.btnVerify.setOnClickListener {
            val password = binding.etPassword.text?.toString().orEmpty()
            if (password.isEmpty()) {
                binding.textInputLayoutPassword.error = getString(R.string.account_password_invalid_error)
            } else {
                binding.textInputLayoutPassword.error = null
                hideKeyboard(binding.etPassword)
                viewModel.verifyPassword(password)
            }
        }
    }

    /**
     * Marks the number changed once it differs from the saved one, and texts the code on save.
     * Called once the number is loaded and again after each save.
     */
    fun setupListeners() {
        binding.etPhone.removeTextChangedListener(phoneWatcher)
        binding.etPhone.addTextChangedListener(phoneWatcher)
        binding.btnSave.setOnClickListener {
            hideKeyboard(binding.etPhone)
            viewModel.sendVerificationSms(prefix, binding.etPhone.text?.toString()?.trim().orEmpty())
        }
    }

    fun showModal(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.modal_container, fragment).commit()
    }

    fun closeModal(fragment: Fragment) {
        childFragmentManager.beginTransaction().remove(fragment).commit()
    }

    /**
     * Back closes an open modal first.
     */
    override fun onBackPressed(): Boolean {
        val modal = childFragmentManager.findFragmentById(R.id.modal_container) ?: return false
        closeModal(modal)
        return true
    }
}
