/*
 * Shows a picker of four ID kinds that cannot be cancelled and hands the chosen SelectedIdType to
 * one of two callbacks. The isScan flag is fixed at construction and decides, for every kind
 * button, whether the choice goes to onScan or onEnterManual. Each kind button dismisses the
 * dialog before calling back. The back card dismisses and calls onBack, and the close card
 * dismisses with no callback.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.talrozo.driver.R
import com.talrozo.driver.models.SelectedIdType

class IdTypeSelectorDialog(
    context: Context,
    private val isScan: Boolean,
    val onScan: (SelectedIdType) -> Unit,
    val onEnterManual: (SelectedIdType) -> Unit,
    val onBack: () -> Unit,
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling off, back presses and outside taps do nothing, so the buttons below are
        // the dialog's own ways out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_order_id_type_selector)

        val btnPassport = findViewById<MaterialButton>(R.id.btn_passport)
        val btnIdCard = findViewById<MaterialButton>(R.id.btn_id_card)
        val btnDriverLicense = findViewById<MaterialButton>(R.id.btn_driver_license)
        val btnVisa = findViewById<MaterialButton>(R.id.btn_visa)
        val btnClose = findViewById<MaterialCardView>(R.id.btn_close)
        val btnBack = findViewById<MaterialCardView>(com.talrozo.partner.R.id.btn_back)

        btnPassport.setOnClickListener {
            // For example, with isScan true, a tap on passport calls onScan(PASSPORT) and never
            // onEnterManual.
            if (isScan) {
                dismiss()
                onScan.invoke(SelectedIdType.PASSPORT)
            } else {
                dismiss()
                onEnterManual.invoke(SelectedIdType.PASSPORT)
            }
        }

        btnIdCard.setOnClickListener {
            if (isScan) {
                dismiss()
                onScan.invoke(SelectedIdType.ID)
            } else {
                dismiss()
                onEnterManual.invoke(SelectedIdType.ID)
            }
        }

        btnDriverLicense.setOnClickListener {
            if (isScan) {
                dismiss()
                onScan.invoke(SelectedIdType.DRIVER_LICENCE)
            } else {
                dismiss()
                onEnterManual.invoke(SelectedIdType.DRIVER_LICENCE)
            }
        }

        btnVisa.setOnClickListener {
            if (isScan) {
                dismiss()
                onScan.invoke(SelectedIdType.VISA)
            } else {
                dismiss()
                onEnterManual.invoke(SelectedIdType.VISA)
            }
        }

        // Close ends the picker silently, and because no callback runs, the caller is not told the
        // user left.
        btnClose.setOnClickListener {
            dismiss()
        }

        // Back differs from close only in that it also runs onBack after the dialog is dismissed.
        btnBack.setOnClickListener {
            dismiss()
            onBack()
        }
    }
}
