/*
 * Handles events for the working-area screen, but only while the inline fragment is attached. A
 * loaded area starts async map loading. A saved update shows a success toast, then re-registers
 * the listeners in a coroutine.
 */
package com.talrozo.driver.ui.area

import com.talrozo.driver.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.zenvevik.base.CoreFragment
import net.zenvevik.core.dialogs.toast

internal class WorkingAreaEventHandler(
    private val inlineFragment: CoreFragment<*, *>,
    private val fragment: WorkingAreaFragment
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (inlineFragment.isAdded) {
            when (event as WorkingAreaEvent) {
                WorkingAreaEvent.AREA_LOADED -> fragment.loadMapAsync()
                WorkingAreaEvent.AREA_UPDATED -> {
                    fragment.toast(fragment.getString(R.string.changes_saved_success))
                    fragment.launch {
                        // The listeners are set up again only after a one-second wait, which
                        // begins after the toast is shown.
                        delay(1000)
                        fragment.setupListeners()
                    }
                }
                else -> {
                }
            }
        }
    }
}
