package com.talrozo.driver.ui.orders

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import net.zenvevik.core.util.browse

/**
 * The issues menu of the steps that offer only help: contact support (chat, else the help page;
 * a blocked account sees why) and a masked call to the customer.
 */
internal fun OrderStepFragment<*>.showContactMenu() {
    MenuDialog(requireContext()).apply {
        addButton(R.string.btn_order_contact) {
            val (blocked, message) = viewModel.accountBlocked()
            if (blocked) {
                context.showAccountBlocked(message)
            } else {
                requireContext().showLoaderFor(viewModel)
                if (!viewModel.validateOpenChat()) browse(context.getString(R.string.contact_point_pickup_link_zendesk))
            }
        }
        addButton(R.string.btn_call_client) {
            viewModel.callClient()
            requireContext().showLoaderFor(viewModel, getString(R.string.call_client_success))
        }
    }.show()
}
