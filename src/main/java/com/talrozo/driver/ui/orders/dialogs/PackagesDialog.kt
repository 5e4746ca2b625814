/*
 * Shows a full-screen, read-only list of one point's packages, bound to the layout through
 * binding.host. Each package's code and scan status become a disabled PackageState when the dialog
 * is built, and cancel dismisses the dialog.
 */
package com.talrozo.driver.ui.orders.dialogs

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.talrozo.driver.R
import com.talrozo.driver.databinding.DialogPackagesBinding
import com.talrozo.driver.ui.orders.OrderFlowViewModel
import com.talrozo.driver.ui.orders.OrderPointViewModel
import com.talrozo.driver.ui.orders.OrderViewModel

/**
 * The packages of one order at a point, with the scan state each has so far; read only.
 */
class PackagesDialog(
    context: Context,
    val order: OrderViewModel,
    val point: OrderPointViewModel
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    val packageCodes: List<OrderFlowViewModel.PackageState> = point.packageCodes.map {
        OrderFlowViewModel.PackageState(code = it.scanCode, state = it.scanStatus, disabled = true, context = context)
    }

    private val binding = DialogPackagesBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.host = this
        // Applies the bindings now, so the list is filled before the dialog is shown.
        binding.executePendingBindings()
        binding.btnCancel.setOnClickListener { dismiss() }
    }
}
