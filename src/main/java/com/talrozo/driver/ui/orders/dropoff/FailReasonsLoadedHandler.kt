/*
 * Reacts to event values passed to it as a plain (Any?) -> Unit function. When the value is
 * FAILURE_REASONS_LOADED, it looks up the reason with slug "expired-id-no-id" in the fragment's
 * viewModel. It then opens the failed-attempt popup, with a title chosen from the fragment's
 * idState.
 */
package com.talrozo.driver.ui.orders.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.models.FailReason
import com.talrozo.driver.ui.dialogs.InvalidIdDialog
import com.talrozo.driver.ui.orders.OrderEvent
import net.zenvevik.base.CoreFragment

// Shows the failed-attempt popup for an invalid ID once the fail reasons have been loaded.
internal class FailReasonsLoadedHandler(
    private val coreFragment: CoreFragment<*, *>,
    private val fragment: OrderDropoffVerifyFragment
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        // Does nothing once the fragment is detached, so no string lookup or popup is attempted
        // then.
        if (!coreFragment.isAdded) return
        if (data == OrderEvent.FAILURE_REASONS_LOADED) {
            val idReason: FailReason? = fragment.viewModel.failReasons?.firstOrNull { it.slug == "expired-id-no-id" }
            if (idReason != null) {
                // A null idState shows nothing, and any value other than EXPIRED gets the underage
                // title.
                fragment.idState?.let { invalid ->
                    if (invalid == InvalidIdDialog.EXPIRED) {
                        val title = fragment.getString(R.string.order_scan_id_expired_title)
                        fragment.showFailedAttemptPopup(title, idReason)
                    } else {
                        val title = fragment.getString(R.string.order_scan_id_recipient_underage_title)
                        fragment.showFailedAttemptPopup(title, idReason)
                    }
                }
            }
        }
    }
}
