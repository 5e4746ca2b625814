/*
 * Validates the typed credentials and hands them to LoginViewModel.login. The results come back
 * through LoginEventHandler and onViewModelError, which redirects unfinished or blocked accounts.
 * Modals are child fragments placed in modal_container; because they are added with replace, at
 * most one shows at a time. The children reach this fragment by casting parentFragment, so
 * closeModal must stay public.
 */
package com.talrozo.driver.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.BuildConfig
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentLoginBinding
import com.talrozo.driver.services.AccountBlockedException
import com.talrozo.driver.services.AccountNotCompletedException
import com.talrozo.driver.ui.auth.register.CompleteProfileActivity
import com.talrozo.driver.ui.auth.register.KEY_SERVICE_AREA
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.core.util.fillArguments
import net.zenvevik.core.util.hideKeyboard

/**
 * The auth graph's start: log in with e-mail and password. Forgot password and the API chooser
 * open as modals over it, sharing its LoginViewModel.
 */
class LoginFragment : BaseFragment<FragmentLoginBinding, LoginViewModel>() {

    override val layoutId = R.layout.fragment_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The environment chooser is for debug builds only.
        viewModel.canChooseApi = BuildConfig.DEBUG
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, LoginEventHandler(this, this))

        binding.btnLogin.setOnClickListener { login() }
        binding.btnForgotPassword.setOnClickListener { showModal(ForgotPasswordDialog()) }
        binding.btnChooseApi.setOnClickListener { showModal(ChooseApiFragment()) }
        // Registration starts inside the auth graph, at the user info step.
        binding.btnRegister.setOnClickListener {
            findNavController().safeNavigate(LoginFragmentDirections.actionLoginFragmentToUserInfoFragment())
        }
    }

    private fun login() {
        val email = binding.etEmail.text?.toString()?.trim().orEmpty()
        // The password is not trimmed, so spaces count as input; the e-mail is trimmed.
        val password = binding.etPassword.text?.toString().orEmpty()
        // Old errors are cleared first. Then only the first empty field is flagged: with both
        // empty, just the e-mail shows an error.
        binding.textInputLayoutEmail.error = null
        binding.textInputLayoutPassword.error = null
        when {
            email.isEmpty() -> binding.textInputLayoutEmail.error = getString(R.string.alert_error)
            password.isEmpty() -> binding.textInputLayoutPassword.error = getString(R.string.alert_error)
            else -> {
                hideKeyboard(binding.etPassword)
                viewModel.login(email, password)
            }
        }
    }

    /**
     * An account whose registration is not finished goes on with it; a blocked one is told so.
     */
    override fun onViewModelError(e: Throwable) {
        when (e) {
            is AccountNotCompletedException -> {
                // The next activity gets the exception's hasServiceArea under KEY_SERVICE_AREA.
                // Finishing this activity keeps back from returning to the log-in screen.
                startActivity(Intent(requireContext(), CompleteProfileActivity::class.java)
                    .fillArguments(KEY_SERVICE_AREA to e.hasServiceArea))
                activity?.finish()
            }
            is AccountBlockedException -> requireContext().showAccountBlocked(e.message)
            else -> super.onViewModelError(e)
        }
    }

    fun showModal(fragment: Fragment) {
        // A modal that is already open is replaced. The commit runs asynchronously, not at once.
        childFragmentManager.beginTransaction().replace(R.id.modal_container, fragment).commit()
    }

    fun closeModal(fragment: Fragment) {
        childFragmentManager.beginTransaction().remove(fragment).commit()
    }

    /**
     * Back closes an open modal first.
     */
    override fun onBackPressed(): Boolean {
        // Returns false when no modal is open, so the caller handles back itself.
        val modal = childFragmentManager.findFragmentById(R.id.modal_container) ?: return false
        closeModal(modal)
        return true
    }
}
