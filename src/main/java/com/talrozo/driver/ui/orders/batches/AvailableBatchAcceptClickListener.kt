/*
 * Handles the accept button on an available batch by asking the driver to confirm first. When any
 * order in the batch is recurrent, the dialog uses the recurrent title and message; otherwise it
 * uses the plain accept wording. On confirm, both branches start the loader bound to the
 * fragment's view model with the accepted message, then call acceptOrder.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor

internal class AvailableBatchAcceptClickListener(
    private val batchFragment: AvailableBatchDetailsFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null batch or order list makes this compare null with true, so control falls to the
        // plain dialog.
        if ((batchFragment.viewModel.batch?.orders?.any { it.recurrent } == true)) {
            batchFragment.requireContext().showConfirm(
                title = batchFragment.getString(R.string.dialog_accept_order_recurrent_title),
                message = batchFragment.getString(
                    R.string.dialog_accept_order_recurrent_message,
                    batchFragment.viewModel.batch?.orders?.first {
                        it.recurrent
                    }?.recurrentDisplay.toString()
                ),
                onConfirm = {
                    batchFragment.requireContext().showLoaderFor(
                        batchFragment.viewModel,
                        message = batchFragment.getString(R.string.order_accepted)
                    )
                    batchFragment.viewModel.acceptOrder()
                }
            )
        } else {
            batchFragment.requireContext().showConfirm(
                title = batchFragment.getString(R.string.dialog_accept_order_title),
                message = batchFragment.getString(R.string.dialog_accept_order_message),
                onConfirm = {
                    batchFragment.requireContext().showLoaderFor(
                        batchFragment.viewModel,
                        message = batchFragment.getString(R.string.order_accepted)
                    )
                    batchFragment.viewModel.acceptOrder()
                }
            )
        }
    }
}
