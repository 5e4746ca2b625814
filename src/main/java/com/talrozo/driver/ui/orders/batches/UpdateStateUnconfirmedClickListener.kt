/*
 * Handles the continue button when the batch does not allow delivery. It shows the
 * unconfirmed-batch dialog, whose action opens the contact phone URI through browse.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.orders.batches.dropoff.showUnconfirmedBatchDialog
import net.zenvevik.core.util.browse

class UpdateStateUnconfirmedClickListener(
    private val fragment: BatchPickupFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.requireContext().showUnconfirmedBatchDialog {
            fragment.browse(fragment.getString(R.string.contact_phone_uri))
        }
    }
}
