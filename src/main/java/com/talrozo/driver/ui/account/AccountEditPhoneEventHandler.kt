/*
 * Turns each AccountEditPhoneEvent into a UI action on AccountEditPhoneFragment, and the class is
 * itself a function value, so it can be passed wherever an event callback is expected. Events are
 * matched by reference identity, and an event with no branch does nothing. coreFragment is only
 * read for isAdded, while every action goes through fragment.
 */
package com.talrozo.driver.ui.account

import com.talrozo.driver.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.zenvevik.base.CoreFragment
import net.zenvevik.core.dialogs.showAlert
import net.zenvevik.core.dialogs.toast

internal class AccountEditPhoneEventHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val fragment: AccountEditPhoneFragment
) : (AccountEditPhoneEvent) -> Unit {

    override fun invoke(event: AccountEditPhoneEvent) {
        // Branches are checked top to bottom, so the isAdded guard keeps every later branch from
        // touching views or resources of a detached fragment.
        when {
            !coreFragment.isAdded -> {
                // Events are ignored while the fragment is not added
            }
            event === AccountEditPhoneEvent.PHONE_LOADED -> {
                fragment.setupListeners()
            }
            event === AccountEditPhoneEvent.VERIFY_PASSWORD_SUCCESS -> {
                fragment.setRequirePassword(false)
                fragment.binding.etPassword.setText("")
            }
            event === AccountEditPhoneEvent.VERIFY_PASSWORD_ERROR -> {
                fragment.showAlert(
                    message = fragment.getString(R.string.account_password_invalid_error),
                    title = fragment.getString(R.string.alert_error),
                    builderFunction = AlertOkBuilderAction
                )
            }
            event === AccountEditPhoneEvent.UPDATE_PHONE_SUCCESS -> {
                fragment.toast(fragment.getString(R.string.changes_saved_success))
                // Re-attach the listeners after a one-second delay
                fragment.launch {
                    delay(1000)
                    fragment.setupListeners()
                }
            }
            event === AccountEditPhoneEvent.VERIFY_CODE_SENT -> {
                // The modal gets the fragment's prefix and the phone number exactly as currently
                // typed.
                fragment.showModal(VerifyPhoneCodeFragment(fragment.prefix, fragment.binding.etPhone.text.toString()))
            }
        }
    }
}
