@file:JvmName("PackageStatusDialogKt")

package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import com.talrozo.driver.R
import com.talrozo.driver.databinding.DialogPackageStatusBinding
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.orders.OrderFlowViewModel

/**
 * Asks the state of the scanned package code: valid (status 0) or damaged (status 1). Continue
 * passes the choice to status and closes; without a choice it does nothing. Built, not shown. For
 * an order's view model the dialog also names the order and its customer.
 */
fun Context.packageStatusDialog(viewModel: BaseViewModel<*>, code: String, status: (Int) -> Unit): Dialog {
    val dialog = Dialog(this, R.style.AppTheme_DialogNoFrame)
    val binding = DialogPackageStatusBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    binding.tvPackageOrder.text = code
    (viewModel as? OrderFlowViewModel)?.order?.let { order ->
        binding.tvOrder.text = getString(R.string.order_id, order.referrerId)
        binding.tvOrderId.text = getString(R.string.order_osn, order.osn)
        binding.tvCustomer.text = getString(R.string.order_barcode_scanning_customer, order.clientName)
    }
    binding.llValid.setOnClickListener { binding.rbValid.isChecked = true; binding.rbDamaged.isChecked = false }
    binding.llDamaged.setOnClickListener { binding.rbDamaged.isChecked = true; binding.rbValid.isChecked = false }
    binding.rbValid.setOnClickListener { binding.rbDamaged.isChecked = false }
    binding.rbDamaged.setOnClickListener { binding.rbValid.isChecked = false }
    binding.btnContinue.setOnClickListener {
        val choice = when {
            binding.rbValid.isChecked -> 0
            binding.rbDamaged.isChecked -> 1
            else -> return@setOnClickListener
        }
        dialog.dismiss()
        status(choice)
    }
    return dialog
}
