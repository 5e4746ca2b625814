/*
 * Receives agreements events for a fragment, acting only while that fragment is attached.
 */
package com.talrozo.driver.ui.auth.register

import net.zenvevik.base.CoreFragment

internal class AgreementsEventHandler(
    private val fragment: CoreFragment<*, *>
) : Function1<AgreementsEvent, Unit> {
    override fun invoke(event: AgreementsEvent) {
        // Events arriving after the fragment has left its host are dropped.
        if (!fragment.isAdded) {
            return
        }
        when (event) {
            AgreementsEvent.AGREEMENTS_SENT -> {
            }
        }
    }
}
