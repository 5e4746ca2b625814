/*
 * Builds and shows an actions menu for the photo proof step when its button is tapped. It reads
 * the fragment's view model to decide which entries appear, and it routes each choice to that
 * model or to a dialog. The contact and call entries are always present; the fail and cancel
 * entries depend on the current point and order.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment
import net.zenvevik.core.util.browse

internal class PhotoProofMenuListener(private val fragment: BatchDropoffPhotoProofFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = MenuDialog(fragment.requireContext()).apply {
            addButton(R.string.btn_order_contact) {
                // A blocked account gets the blocked dialog with its reason instead of opening
                // chat.
                val (blocked, reason) = fragment.viewModel.accountBlocked()
                if (blocked) {
                    context.showAccountBlocked(reason) {}
                } else {
                    fragment.requireContext().showLoaderFor(fragment.viewModel)
                    // When validateOpenChat returns false, the contact link string is opened in a
                    // browser instead.
                    if (!fragment.viewModel.validateOpenChat()) {
                        fragment.browse(context.getString(R.string.contact_point_pickup_link_zendesk))
                    }
                }
            }
            addButton(R.string.btn_call_client) {
                fragment.viewModel.callClient()
                fragment.requireContext().showLoaderFor(
                        fragment.viewModel,
                        fragment.getString(R.string.call_client_success)
                )
            }
            // Both checks must pass, so a null nextPoint or null failReasons hides the fail entry.
            if (fragment.viewModel.nextPoint?.canFail == true && fragment.viewModel.failReasons != null) {
                addButton(R.string.btn_order_fail) { fragment.host.showModal(BatchFailPopupFragment()) }
            }
            // This entry appears only for a non-null, cancelable nextOrder, and cancelOrder runs
            // only after the driver confirms.
            fragment.viewModel.nextOrder?.takeIf { it.cancelable }?.also {
                addButton(R.string.btn_order_cancel) {
                    fragment.requireContext().showConfirm(
                            fragment.getString(R.string.dialog_order_cancel_title),
                            fragment.getString(R.string.dialog_order_cancel_message),
                            onConfirm = { fragment.viewModel.cancelOrder() }
                    )
                }
            }
        }
        dialog.show()
    }
}
