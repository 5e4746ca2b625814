/*
 * Turns an account-completion event into navigation from the personal information screen to
 * payment information.
 */
package com.talrozo.driver.ui.auth.register

import androidx.navigation.fragment.findNavController
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.base.CoreFragment

class PersonalInformationAccountCompletedHandler(private val fragment: CoreFragment<*, *>, private val personalInformationFragment: PersonalInformationFragment) : (AccountCompletionEvent) -> Unit {
    override fun invoke(event: AccountCompletionEvent) {
        // It acts only on ACCOUNT_COMPLETED and only while fragment is added, so events after
        // detachment are ignored; navigation goes through personalInformationFragment, not
        // fragment.
        if (fragment.isAdded && event == AccountCompletionEvent.ACCOUNT_COMPLETED) {
            personalInformationFragment.findNavController().safeNavigate(PersonalInformationFragmentDirections.actionPersonalInformationToPaymentInformation())
        }
    }
}
