/*
 * Handles events raised by the user info view model. On VERIFICATION_CODE_SENT it reads the phone
 * and prefix from the screen's bindings and the code from the view model, then navigates to phone
 * confirmation with them. Any other event is ignored.
 */
package com.talrozo.driver.ui.auth.register

import androidx.navigation.fragment.findNavController

import com.talrozo.driver.util.safeNavigate

import net.zenvevik.base.CoreFragment

/**
 * note: this function is invoked when the events are raised from the viewModel
 */
class UserInfoEventHandler(private val fragment: CoreFragment<*, *>,
                           private val userInfoFragment: UserInfoFragment) : (UserInfoEvent) -> Unit {
    override fun invoke(event: UserInfoEvent) {
        // Events that arrive after the fragment is detached are dropped, because navigation needs
        // the fragment to be attached.
        if (!fragment.isAdded) return
        if (event === UserInfoEvent.VERIFICATION_CODE_SENT) {
            with(userInfoFragment) {
                val phone = binding.etPhone.text.toString()
                val code = viewModel.code
                val prefix = binding.tvPrefix.text.toString()

                val direction = UserInfoFragmentDirections
                        .actionUserInfoFragmentToPhoneConfirmationFragment(phone, prefix, code)
                findNavController().safeNavigate(direction)
            }
        }
    }
}
