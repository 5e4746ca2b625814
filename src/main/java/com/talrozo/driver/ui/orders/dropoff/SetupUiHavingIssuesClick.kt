/*
 * Click listener that builds a HavingIssuesDialog with two buttons, mark all short and contact,
 * binds each to this fragment and shows the dialog.
 */
package com.talrozo.driver.ui.orders.dropoff

import android.view.View

import com.talrozo.driver.R
import com.talrozo.driver.ui.orders.dialogs.HavingIssuesDialog

internal class SetupUiHavingIssuesClick(
    private val fragment: OrderPackagesDropoffFragment,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        HavingIssuesDialog(fragment.requireContext()).apply {
            addButton(R.string.btn_order_mark_all_short, SetupUiMarkAllShort(fragment))
            addButton(R.string.btn_order_contact, SetupUiContactAction(fragment))
        }.show()
    }
}
