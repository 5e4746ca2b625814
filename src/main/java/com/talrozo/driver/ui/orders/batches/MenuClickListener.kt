/*
 * Builds and shows the options menu for a batch before arrival. It offers buttons to contact
 * support, to call the client and, only when the view model has a next order that is cancelable,
 * to cancel that order. Contacting first checks whether the account is blocked; otherwise it tries
 * the in-app chat and falls back to a web link. Cancelling a recurrent order asks whether to
 * cancel just this order or its recurrences too. All buttons must be added before show() is called
 * at the end.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showOptions
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import net.zenvevik.core.util.browse

class MenuClickListener(private val fragment: BatchPreArrivalFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        MenuDialog(fragment.requireContext()).apply {
            addButton(R.string.btn_order_contact) {
                // accountBlocked returns a pair: whether to show the blocked dialog and an
                // optional custom message for it.
                fragment.viewModel.accountBlocked().let { (showDialog, customMessage) ->
                    when (showDialog) {
                        true -> context.showAccountBlocked(customMessage) {
                            // DO NOTHING
                        }

                        else -> {
                            // The loader is tied to the view model, so it reflects the chat check
                            // and any call it starts.
                            fragment.requireContext().showLoaderFor(fragment.viewModel)
                            if (!fragment.viewModel.validateOpenChat()) {
                                val contactDriverLink = context.getString(R.string.contact_point_pickup_link_zendesk)
                                fragment.browse(contactDriverLink)
                            }
                        }
                    }
                }
            }
            addButton(R.string.btn_call_client) {
                fragment.viewModel.callClient()
                // The success text given to the loader is shown for the client call started just
                // above.
                fragment.requireContext().showLoaderFor(
                        fragment.viewModel,
                        fragment.getString(R.string.call_client_success)
                )
            }

            // The cancel button is added only if a next order exists and is cancelable when the
            // menu is built.
            fragment.viewModel.nextOrder?.apply {
                if (cancelable) {
                    addButton(R.string.btn_order_cancel) {
                        // The next order is read again on click, since it may have changed while
                        // the menu was open.
                        val order = fragment.viewModel.nextOrder
                        if (order != null && order.recurrent) {
                            fragment.requireContext().showOptions(
                                    fragment.getString(R.string.dialog_order_cancel_title),
                                    fragment.getString(R.string.dialog_order_cancel_message),
                                    listOf(
                                            fragment.getString(R.string.order_failure_option_cancel_order),
                                            fragment.getString(R.string.order_failure_option_cancel_recurrences)
                                    )
                            ) {
                                // Index 0 cancels this order only; index 1, cancel recurrences,
                                // passes true.
                                fragment.viewModel.cancelOrder(it == 1)
                            }
                        } else {
                            fragment.requireContext().showConfirm(
                                    fragment.getString(R.string.dialog_order_cancel_title),
                                    fragment.getString(R.string.dialog_order_cancel_message)
                            ) {
                                // A non-recurrent order is cancelled with the method's default
                                // argument after a plain confirmation.
                                fragment.viewModel.cancelOrder()
                            }
                        }
                    }
                }
            }
            show()
        }
    }
}
