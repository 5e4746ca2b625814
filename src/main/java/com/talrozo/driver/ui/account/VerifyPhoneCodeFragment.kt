package com.talrozo.driver.ui.account

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentVerifyPhoneCodeBinding
import com.talrozo.driver.ui.base.BaseFragment
import net.zenvevik.core.util.hideKeyboard

private const val KEY_PREFIX = "prefix"
private const val KEY_PHONE = "phone"

/**
 * Modal over the phone edit screen, sharing its view model: the code texted to the new number
 * must be entered before the number is saved; it can be sent again. Closes once saved.
 */
class VerifyPhoneCodeFragment() : BaseFragment<FragmentVerifyPhoneCodeBinding, AccountEditPhoneViewModel>() {

    constructor(prefix: String, phone: String) : this() {
        arguments = bundleOf(KEY_PREFIX to prefix, KEY_PHONE to phone)
    }

    override val layoutId = R.layout.fragment_verify_phone_code

    override fun getViewModelOwner(): Fragment = requireParentFragment()

    private val prefix: String
        get() = requireArguments().getString(KEY_PREFIX).orEmpty()

    private val phone: String
        get() = requireArguments().getString(KEY_PHONE).orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, VerifyPhoneCodeEventHandler(this, this)::invoke)
        binding.btnResendCode.setOnClickListener { viewModel.sendVerificationSms(prefix, phone) }
        binding.btnVerify.setOnClickListener {
            // The code was made on this device when it was sent; only a match saves the number.
            if (binding.etCode.text?.toString()?.trim() == viewModel.code.toString()) {
                binding.textInputLayoutCode.error = null
                hideKeyboard(binding.etCode)
                viewModel.updatePhone(prefix + phone)
            } else {
                binding.textInputLayoutCode.error = getString(R.string.alert_error)
            }
        }
    }

    fun close() {
        hideKeyboard(binding.containerDialog)
        (parentFragment as? AccountEditPhoneFragment)?.closeModal(this)
    }

    override fun onBackPressed(): Boolean {
        close()
        return true
    }
}
