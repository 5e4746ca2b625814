/*
 * Shows pickup or dropoff instructions in an AlertDialog with an icon, a title chosen by point
 * type and the given instruction text. Its continue button runs an optional action and then
 * dismisses the dialog.
 */
package com.talrozo.driver.ui.orders.dialogs

import android.content.Context
import com.talrozo.driver.R
import com.talrozo.driver.databinding.DialogInstructionsBinding
import com.talrozo.driver.models.PointType
import androidx.appcompat.app.AlertDialog

class InstructionsDialog(
    context: Context,
    type: PointType,
    instructions: CharSequence,
    expressDelivery: Boolean = false
) : AlertDialog(context) {
    private val binding = DialogInstructionsBinding.inflate(layoutInflater)
    private var doOnContinue: (() -> Unit)? = null

    init {
        setView(binding.root)

        // Express delivery overrides the icon for the point type, but the title below still
        // follows the point type.
        binding.ivType.setImageResource(
            if (expressDelivery)
                R.drawable.ic_express_large
            else
                when (type) {
                    PointType.PICKUP -> R.drawable.ic_pickup
                    PointType.DROPOFF -> R.drawable.ic_dropoff
                }
        )
        binding.tvTitle.text = context.getString(
            when (type) {
                PointType.PICKUP -> R.string.instructions_pickup
                PointType.DROPOFF -> R.string.instructions_dropoff
            }
        )
        binding.tvInstructions.text = instructions

        binding.btnContinue.setOnClickListener {
            doOnContinue?.invoke()
            dismiss()
        }
    }

    /**
     * Builder-style setter; if it is never called, continue only dismisses the dialog, and a later
     * call replaces the earlier action.
     */
    fun doOnContinue(action: () -> Unit): InstructionsDialog {
        doOnContinue = action
        return this
    }
}
