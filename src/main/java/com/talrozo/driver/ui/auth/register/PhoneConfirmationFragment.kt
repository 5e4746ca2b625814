package com.talrozo.driver.ui.auth.register

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentRegisterPhoneBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.dialogs.showLoaderFor
import net.zenvevik.core.util.hideKeyboard

/**
 * Sign-up, second step: the code texted to the phone is typed in and compared with the one sent
 * (a resend sends a new one). A match creates the account with the answers kept so far; the
 * profile is completed in CompleteProfileActivity.
 */
class PhoneConfirmationFragment : BaseFragment<FragmentRegisterPhoneBinding, PhoneConfirmationViewModel>() {

    override val layoutId = R.layout.fragment_register_phone

    private val args by NavArgsLazy(PhoneConfirmationFragmentArgs::class, FragmentArgumentsProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A resend replaces it; until then the code sent from the previous step counts.
        if (viewModel.code == 0) viewModel.code = args.code
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, PhoneConfirmationEventHandler(this, this))

        binding.tvSmsSubtitle.text = "${args.prefix} ${args.phone}"
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnChangeNumber.setOnClickListener { findNavController().popBackStack() }
        binding.btnResendCode.setOnClickListener { viewModel.sendVerificationSms(args.prefix, args.phone) }
        binding.btnVerify.setOnClickListener { verify() }
    }

    private fun verify() {
        if (binding.etSms.text?.toString()?.trim() != viewModel.code.toString()) {
            binding.textInputLayoutSms.error = getString(R.string.register_error_sms_code)
            return
        }
        binding.textInputLayoutSms.error = null
        hideKeyboard(binding.etSms)
        viewModel.savePhoneNumber(args.prefix + args.phone)
        // The spinner shows while the account is created, then its confirmation.
        requireContext().showLoaderFor(viewModel, getString(R.string.register_enter_phone_account_created))
    }
}
