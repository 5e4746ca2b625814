/*
 * Shows a dialog that cannot be cancelled, where the driver confirms how many packages were
 * dropped off and which compartment held them. onCreate inflates the bound layout and fills both
 * spinners from string arrays. Each spinner's selection listener calls validateBtnContinue, which
 * enables Continue only when both spinners are past index 0. Continue sets every package still in
 * state "0" to "2", stores the selected count and a compartment key on viewModel.activePointData,
 * then calls onConfirm before dismissing. Close and Issues only dismiss.
 */
package com.talrozo.driver.ui.orders.batches.dropoff.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.talrozo.driver.R
import com.talrozo.driver.databinding.DialogBatchPackageConfirmationBinding
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel
import com.talrozo.driver.ui.util.BasicOnItemSelectedListener
import net.zenvevik.ui.views.ExTextView

class BatchPackageConfirmationDialog(
    context: Context,
    val viewModel: BatchFlowViewModel,
    val activity: FragmentActivity?,
    val onConfirm: () -> Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back button and taps outside cannot close the dialog, so the driver leaves only
        // through one of the three buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val binding = DataBindingUtil.inflate<DialogBatchPackageConfirmationBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_batch_package_confirmation,
            null,
            false
        )
        // Gives the layout's binding expressions the same view model that the Continue handler
        // writes to.
        binding.viewModel = viewModel
        setContentView(binding.root)

        // These lookups work only after setContentView, because the dialog's views exist only once
        // the content is set.
        val btnClose = findViewById<MaterialCardView>(R.id.btn_close)
        val btnIssues = findViewById<MaterialButton>(R.id.btn_issues)
        val btnContinue = findViewById<MaterialButton>(R.id.btn_continue)
        val drpNumberPackages = findViewById<AppCompatSpinner>(R.id.drp_number_packages)
        val drpCompartment = findViewById<AppCompatSpinner>(R.id.drp_compartment)
        val titlePackages = findViewById<ExTextView>(R.id.title_packages)

        // Continue stays disabled until both dropdowns have a selection
        btnContinue.isEnabled = false
        btnContinue.alpha = 0.5f

        // Update title with package scan progress
        val scannedCount = viewModel.activePointData.packageStates?.count { it.state != "0" } ?: 0
        val totalCount = viewModel.activePointData.packageStates?.size ?: 0
        titlePackages.text = 
            context.getString(R.string.confirm_package_scan_title2, scannedCount, totalCount)

        // Number of packages scanned dropdown with dark text
        val quantities = context.resources.getStringArray(R.array.packages_number).toMutableList()
            
        // Index 0 of each array serves as the unselected entry, since every check below treats
        // position 0 as unset.
        val qtyAdapter = ArrayAdapter(context, R.layout.dropdown_item, quantities)
        drpNumberPackages.adapter = qtyAdapter
        // Each callback passes its own position along with the other spinner, so a change in
        // either spinner re-evaluates the pair.
        drpNumberPackages.onItemSelectedListener =
            BasicOnItemSelectedListener(R.color.text_light, R.color.text_dark,
                callback = { _, position ->
                    validateBtnContinue(position, drpCompartment)
                }
            )

        // Compartment where packages are stored dropdown with dark text
        val compartments = context.resources.getStringArray(R.array.compartment).toMutableList()
            
        val compartmentAdapter = ArrayAdapter(context, R.layout.dropdown_item, compartments)
        drpCompartment.adapter = compartmentAdapter
        drpCompartment.onItemSelectedListener =
            BasicOnItemSelectedListener(R.color.text_light, R.color.text_dark,
                callback = { _, position ->
                    validateBtnContinue(position, drpNumberPackages)
                }
            )

        // Buttons
        btnClose.setOnClickListener {
            dismiss()
        }
        btnIssues.setOnClickListener {
            dismiss()
        }
        btnContinue.setOnClickListener {
            // The positions are checked again here, so a tap saves nothing while either spinner is
            // still at index 0.
            if (drpNumberPackages.selectedItemPosition != 0) {
                if (drpCompartment.selectedItemPosition != 0) {
                    // Update any packages that haven't been scanned yet to state "2"
                    viewModel.activePointData.packageStates?.forEach { state ->
                        if (state.state == "0") {
                            // Update the package state to "2"
                            viewModel.activePointData.updatePackageState(state.code, "2")
                        }
                    }
                    
                    // Stores the spinner's displayed text, not its index.
                    viewModel.activePointData.numberPackages =
                        drpNumberPackages.selectedItem.toString()
                        
                    // Map the selected compartment to its stored value
                    viewModel.activePointData.packageCompartment = when (drpCompartment.selectedItemPosition) {
                        // Index 0 cannot reach this point because of the guard above, and any
                        // index past 3 would store an empty string.
                        1 -> "front_seat"  // Front Seat
                        2 -> "back_seat"   // Back Seat
                        3 -> "trunk"       // Trunk
                        else -> ""
                    }
                    
                    // Runs only after every field on activePointData has been written, so the
                    // callback sees the saved values.
                    onConfirm()
                    dismiss()
                }
            }
        }
    }

    /**
     * If the changed spinner goes back to 0, Continue is disabled. A non-zero change while the
     * other spinner is still at 0 leaves the button as it was, and it is enabled only when both
     * are past 0.
     */
    private fun validateBtnContinue(position: Int, spinner: AppCompatSpinner) {
        val btnContinue = findViewById<MaterialButton>(R.id.btn_continue)
        if (position > 0) {
            if (spinner.selectedItemPosition > 0) {
                btnContinue.isEnabled = true
                btnContinue.alpha = 1f
            }
        } else {
            btnContinue.isEnabled = false
            btnContinue.alpha = 0.5f
        }
    }
}
