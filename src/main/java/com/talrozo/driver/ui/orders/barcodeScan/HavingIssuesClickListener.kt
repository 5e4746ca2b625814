/*
 * Opens the having-issues dialog with two buttons, mark all short and contact. Both actions
 * receive this listener so they can reach the scanning fragment, and the contact action also gets
 * the dialog for its context.
 */
package com.talrozo.driver.ui.orders.barcodeScan

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.orders.dialogs.HavingIssuesDialog

internal class HavingIssuesClickListener(
    internal val fragment: BatchBarcodeScanningFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        HavingIssuesDialog(fragment.requireContext()).apply {
            addButton(R.string.btn_order_mark_all_short, MarkAllShortAction(this@HavingIssuesClickListener))
            addButton(R.string.btn_order_contact, ContactAction(this, this@HavingIssuesClickListener))
        }.show()
    }
}
