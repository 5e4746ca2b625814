/*
 * Receives home address events for a fragment and ignores every one of them once the fragment is
 * no longer attached.
 */
package com.talrozo.driver.ui.auth.register

import net.zenvevik.base.CoreFragment

internal class HomeAddressEventHandler(
    private val fragment: CoreFragment<*, *>
) : Function1<RegisterAddressEvent, Unit> {
    override fun invoke(event: RegisterAddressEvent) {
        if (!fragment.isAdded) {
            return
        }
        when (event) {
            RegisterAddressEvent.ADDRESS_SAVED -> {
            }
        }
    }
}
