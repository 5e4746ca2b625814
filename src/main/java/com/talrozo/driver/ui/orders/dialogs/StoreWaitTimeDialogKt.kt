@file:JvmName("StoreWaitTimeDialogKt")

package com.talrozo.driver.ui.orders.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrozo.driver.R
import com.talrozo.driver.databinding.DialogStoreWaitTimeBinding

/**
 * Tells the driver the store wait is over. Unassign runs onUnassign after closing; keep waiting
 * only closes. It cannot be closed any other way.
 */
fun Context.showStoreWaitTimeDialog(onUnassign: () -> Unit) {
    val dialog = Dialog(this, R.style.AppTheme_DialogNoFrame)
    val binding = DialogStoreWaitTimeBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    dialog.setCancelable(false)
    binding.btnCancel.setOnClickListener { dialog.dismiss() }
    binding.btnConfirm.setOnClickListener {
        dialog.dismiss()
        onUnassign()
    }
    dialog.show()
}
