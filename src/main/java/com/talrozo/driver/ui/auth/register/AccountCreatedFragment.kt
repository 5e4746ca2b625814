package com.talrozo.driver.ui.auth.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentRegisterAccountCreatedBinding
import com.talrozo.driver.ui.auth.AuthActivity
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.core.util.fillArguments

/**
 * The account exists; the profile comes next. A driver who has not yet taken the driver role
 * reviews the agreements first, one who has goes straight to the licence.
 */
class AccountCreatedFragment : BaseFragment<FragmentRegisterAccountCreatedBinding, AccountCreatedViewModel>() {

    override val layoutId = R.layout.fragment_register_account_created

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnContinue.setOnClickListener {
            // The role is known once the session check ends; until then Continue waits.
            if (viewModel.busy) return@setOnClickListener
            findNavController().safeNavigate(
                if (viewModel.accountRoleSet) AccountCreatedFragmentDirections.actionAccountCreatedToLicenseDetails()
                else AccountCreatedFragmentDirections.actionAccountCreatedToTerms()
            )
        }
        binding.btnLogout.setOnClickListener {
            viewModel.logout()
            startActivity(Intent(requireContext(), AuthActivity::class.java).fillArguments())
            activity?.finish()
        }
    }
}
