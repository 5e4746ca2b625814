/*
 * Shows a dialog where the user picks one of three package outcomes, each a card holding a radio
 * button and identified by index 0, 1 or 2. The current pick lives in option, with -1 meaning
 * none. Confirm passes option to onConfirm and dismisses, while close dismisses without calling
 * back. Every selection change goes through onSelectOption, which restyles the cards and the
 * confirm button.
 */
package com.talrozo.driver.ui.orders.barcodeScan

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.talrozo.driver.R

/**
 * previousOption preselects a card unless it is -1; onConfirm receives the chosen index.
 */
class PackageOptionsDialog(
    context: Context,
    val previousOption: Int,
    val onConfirm: (option: Int) -> Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    /**
     * Index of the selected card, or -1 when nothing is selected; only onSelectOption changes it.
     */
    private var option = -1
    var rbValid: RadioButton? = null
    var rbDamaged: RadioButton? = null
    var rbMissing: RadioButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Neither a back press nor an outside tap closes the dialog, so it ends only through
        // confirm or close.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_package_options)

        setupButtons()

        findViewById<MaterialButton>(R.id.btn_confirm).setOnClickListener {
            onConfirm(option)
            dismiss()
        }
        findViewById<MaterialCardView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
    }

    private fun setupButtons() {
        // Each card layout reuses the same radio_button id, so every lookup is scoped to its own
        // card.
        rbValid = findViewById<MaterialCardView>(R.id.btn_valid).findViewById(R.id.radio_button)
        rbDamaged = findViewById<MaterialCardView>(R.id.btn_damaged).findViewById(R.id.radio_button)
        rbMissing = findViewById<MaterialCardView>(R.id.btn_missing).findViewById(R.id.radio_button)

        rbValid?.text = context.getString(R.string.text_package_options1)
        rbDamaged?.text = context.getString(R.string.text_package_options2)
        rbMissing?.text = context.getString(R.string.text_package_options3)

        rbValid?.setOnClickListener { onSelectOption(0) }
        rbDamaged?.setOnClickListener { onSelectOption(1) }
        rbMissing?.setOnClickListener { onSelectOption(2) }

        // option is still -1 here, so replaying previousOption through onSelectOption selects that
        // card instead of toggling it off.
        previousOption.takeUnless { it == -1 }?.let { onSelectOption(it) }
    }

    // Selecting the already selected option clears the selection
    private fun onSelectOption(selection: Int) {
        val selected = ContextCompat.getColor(context, R.color.bg_primary)
        val unselected = ContextCompat.getColor(context, R.color.divider_history)

        val validCard = findViewById<MaterialCardView>(R.id.btn_valid)
        val damagedCard = findViewById<MaterialCardView>(R.id.btn_damaged)
        val missingCard = findViewById<MaterialCardView>(R.id.btn_missing)

        val radioActiveUpdate = option != selection

        // First unstyle and uncheck whichever card was selected before; with option -1 no branch
        // matches.
        when (option) {
            0 -> {
                validCard.strokeColor = unselected
                rbValid?.isChecked = false
            }

            1 -> {
                damagedCard.strokeColor = unselected
                rbDamaged?.isChecked = false
            }

            2 -> {
                missingCard.strokeColor = unselected
                rbMissing?.isChecked = false
            }
        }

        // radioActiveUpdate is false when the current card is tapped again: option 1 then tapping
        // 1 gives -1, while option 1 then tapping 2 gives 2.
        option = if (radioActiveUpdate) selection else -1

        if (option != -1) {
            when (selection) {
                0 -> {
                    validCard.strokeColor = selected
                    rbValid?.isChecked = radioActiveUpdate
                }

                1 -> {
                    damagedCard.strokeColor = selected
                    rbDamaged?.isChecked = radioActiveUpdate
                }

                2 -> {
                    missingCard.strokeColor = selected
                    rbMissing?.isChecked = radioActiveUpdate
                }
            }
        }

        // Confirm is enabled and fully opaque only right after a new selection; clearing the
        // selection disables it and dims it to 0.3.
        findViewById<MaterialButton>(R.id.btn_confirm).apply {
            isEnabled = radioActiveUpdate
            alpha = if (radioActiveUpdate) 1f else 0.3f
        }
    }
}
