/*
 * Shares the receipt's view model, checks the typed address with the platform e-mail pattern
 * before sendReceipt, and closes by asking the parent receipt fragment to remove it.
 */
package com.talrozo.driver.ui.balance.orders

import android.os.Bundle
import android.util.Patterns
import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.databinding.DialogSendOrderReceiptBinding
import com.talrozo.driver.ui.base.BaseFragment
import net.zenvevik.core.util.hideKeyboard

/**
 * The modal over an order receipt that asks for the e-mail address to send it to. It shares the
 * receipt's view model, whose ORDER_RECEIPT_SENT closes it.
 */
class OrderSendReceiptFragment : BaseFragment<DialogSendOrderReceiptBinding, OrderReceiptViewModel>() {

    override val layoutId = R.layout.dialog_send_order_receipt

    /**
     * requireParentFragment throws when this is not hosted as a child, and sharing the owner means
     * sendReceipt works on the parent's receipt.
     */
    override fun getViewModelOwner() = requireParentFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnClickListener { close() }
        // A tap on the dimmed container around the dialog closes it as well.
        binding.containerDialog.setOnClickListener { close() }
        binding.btnSend.setOnClickListener {
            val email = binding.etEmail.text?.toString()?.trim().orEmpty()
            // A blank address fails the match, so it gets the error.
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.textInputLayoutEmail.error = null
                viewModel.sendReceipt(email)
            } else {
                binding.textInputLayoutEmail.error = getString(R.string.alert_error)
            }
        }

        viewModel.addEventHandler(this, OrderReceiptSentHandler(this, this))
    }

    fun close() {
        hideKeyboard(binding.containerDialog)
        (parentFragment as? OrderReceiptFragment)?.closeModal(this)
    }

    override fun onBackPressed(): Boolean {
        close()
        // Returning true consumes Back, so it closes only the modal, not the receipt.
        return true
    }
}
