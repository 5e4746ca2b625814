/*
 * Shows how many of the point's packages were checked, with two dropdowns for the number of
 * packages taken and the car compartment that holds them, and hands continue to
 * BatchPackageConfirmationClickListener. BatchBasePackageFragment.handleScanResult navigates here
 * after a one-scan order's first known code.
 */
package com.talrozo.driver.ui.orders.batches

import android.widget.ArrayAdapter
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchPackageConfirmationBinding

/**
 * How many packages of the order were taken and where they are in the car; continue finishes the
 * pickup (BatchPackageConfirmationClickListener).
 */
class BatchPackageConfirmationFragment : BatchBasePackageFragment<FragmentBatchPackageConfirmationBinding>() {

    override val layoutId = R.layout.fragment_batch_package_confirmation

    val bindingOf: FragmentBatchPackageConfirmationBinding
        get() = binding

    val viewModelOf: BatchFlowViewModel
        get() = viewModel

    override fun setupUi() {
        val states = viewModel.activePointData.packageStates.orEmpty()
        // Counts packages whose state is not "0" (not yet scanned). For example, states 0, 1 and 2
        // give 2 of 3.
        binding.titlePackages.text = getString(R.string.confirm_package_scan_title2, states.count { it.state != "0" }, states.size)
        binding.drpNumberPackages.adapter =
            ArrayAdapter(requireContext(), R.layout.dropdown_item, resources.getStringArray(R.array.packages_number))
        binding.drpCompartment.adapter =
            ArrayAdapter(requireContext(), R.layout.dropdown_item, resources.getStringArray(R.array.compartment))
        binding.btnContinue.setOnClickListener(BatchPackageConfirmationClickListener(this))
        binding.btnIssues.setOnClickListener(ContactMenuClickListener(this))
    }

    /**
     * This screen has no continue state to work out, so the base class's check does nothing.
     */
    override fun checkState() = Unit
}
