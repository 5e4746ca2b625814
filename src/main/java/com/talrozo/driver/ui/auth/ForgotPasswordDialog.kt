/*
 * A data-binding property callback on the shared view model closes the dialog, rather than a
 * return value. The flag is reset and the callback registered when the view is created, and the
 * callback is removed in onDestroyView. When forgotPasswordEmailSent turns true while the dialog
 * is still added, the dialog closes itself.
 */
package com.talrozo.driver.ui.auth

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.databinding.DialogForgotPasswordBinding
import com.talrozo.driver.ui.base.BaseFragment
import net.zenvevik.core.util.hideKeyboard

/**
 * Asks for the e-mail to send the reset link to (user/resetpass), over the log-in screen whose
 * view model it shares; closes once the server accepted it.
 */
class ForgotPasswordDialog : BaseFragment<DialogForgotPasswordBinding, LoginViewModel>() {

    override val layoutId = R.layout.dialog_forgot_password

    override fun getViewModelOwner(): Fragment = requireParentFragment()

    /**
     * Reacts only to the sent flag. Any other property of the shared view model that changes is
     * ignored.
     */
    private val sentCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // The isAdded check stops a late notification from closing a fragment that has already
            // been removed.
            if (propertyId == BR.forgotPasswordEmailSent && viewModel.forgotPasswordEmailSent && isAdded) {
                close()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is reset before the callback is added. Otherwise a true left over from an
        // earlier send would close this dialog, and the reset itself is never observed.
        viewModel.forgotPasswordEmailSent = false
        viewModel.addOnPropertyChangedCallback(sentCallback)
        binding.btnCancel.setOnClickListener { close() }
        binding.btnSend.setOnClickListener {
            val email = binding.etEmail.text?.toString()?.trim().orEmpty()
            if (email.isEmpty()) {
                binding.textInputLayoutEmail.error = getString(R.string.alert_error)
            } else {
                binding.textInputLayoutEmail.error = null
                // Only emptiness is checked; the trimmed text is sent as it is.
                viewModel.resetPassword(email)
            }
        }
    }

    override fun onDestroyView() {
        // The view model belongs to the parent and outlives this dialog. Without removal it would
        // keep calling into the dead fragment.
        viewModel.removeOnPropertyChangedCallback(sentCallback)
        super.onDestroyView()
    }

    private fun close() {
        // The keyboard is hidden before removal, while the view still exists.
        hideKeyboard(binding.containerDialog)
        (parentFragment as? LoginFragment)?.closeModal(this)
    }

    /**
     * The log-in screen, which shares the view model, reports its errors.
     */
    override fun onViewModelError(e: Throwable) = Unit

    /**
     * Back always closes only this dialog.
     */
    override fun onBackPressed(): Boolean {
        close()
        return true
    }
}
