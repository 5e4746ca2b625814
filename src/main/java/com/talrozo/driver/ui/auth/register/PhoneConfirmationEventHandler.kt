/*
 * Handles phone confirmation events once the host fragment is attached. Only ACCOUNT_CREATED does
 * anything: in the fragment's coroutine scope it waits 2000 ms, starts CompleteProfileActivity
 * with the view model's hasServiceArea flag under "service_area", and then finishes the current
 * activity.
 */
package com.talrozo.driver.ui.auth.register

import android.content.Intent

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.zenvevik.base.CoreFragment
import net.zenvevik.core.util.fillArguments

class PhoneConfirmationEventHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val fragment: PhoneConfirmationFragment,
) : ((PhoneConfirmationEvent) -> Unit) {
    override fun invoke(event: PhoneConfirmationEvent) {
        // Events that arrive while coreFragment is not added are dropped, because requireContext
        // would throw on a detached fragment.
        if (!coreFragment.isAdded) {
            return
        }

        when (event) {
            PhoneConfirmationEvent.ACCOUNT_CREATED -> fragment.launch {
                delay(2000)
                fragment.startActivity(
                    Intent(fragment.requireContext(), CompleteProfileActivity::class.java)
                        .fillArguments("service_area" to fragment.viewModel.hasServiceArea),
                )
                // The isAdded check ran before the delay, so activity may be null by now, and then
                // finish is skipped.
                fragment.activity?.finish()
            }
            else -> Unit
        }
    }
}
