/*
 * Acts on shift-detail events only while the fragment is added: a loaded shift rebuilds the UI
 * from its status, accepted orientation returns home, and a started shift sets UI state 2.
 */
package com.talrozo.driver.ui.shift

import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import net.zenvevik.base.CoreFragment
import net.zenvevik.core.util.orZero

class ShiftDetailsEventHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val fragment: ShiftDetailsFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        if (coreFragment.isAdded) {
            // Null or any value that is not a ShiftDetailsEvent throws here.
            val event = it as ShiftDetailsEvent

            if (event == ShiftDetailsEvent.SHIFT_LOADED) {
                // A missing status passes null through orZero; a non-numeric string makes toInt
                // throw.
                val status = fragment.viewModel.extrasInfoShift["status"] as String?
                fragment.setupUI(status?.toInt().orZero())
                fragment.hasLoadShift = false
            }

            if (event == ShiftDetailsEvent.ACCEPT_ORIENTATION) {
                fragment.findNavController().popBackStack(R.id.homeFragment, false)
            }

            if (event == ShiftDetailsEvent.START_SHIFT) {
                fragment.setupUI(2)
            }
        }
    }
}
