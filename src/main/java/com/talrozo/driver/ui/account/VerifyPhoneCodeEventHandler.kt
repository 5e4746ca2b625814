/*
 * Acts as a callback for phone-edit events. It closes the given VerifyPhoneCodeFragment on a
 * successful phone update and ignores all other events.
 */
package com.talrozo.driver.ui.account

import kotlin.jvm.functions.Function1

import net.zenvevik.base.CoreFragment

class VerifyPhoneCodeEventHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val fragment: VerifyPhoneCodeFragment
) : Function1<Any, Unit> {
    override fun invoke(data: Any) {
        // Events that arrive while the fragment is not added are dropped.
        if (!coreFragment.isAdded) return
        // Any data that is not an AccountEditPhoneEvent makes this cast throw.
        when (data as AccountEditPhoneEvent) {
            AccountEditPhoneEvent.UPDATE_PHONE_SUCCESS -> {
                fragment.close()
            }
            else -> {
            }
        }
    }
}
