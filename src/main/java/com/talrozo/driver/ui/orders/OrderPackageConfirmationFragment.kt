package com.talrozo.driver.ui.orders

import android.widget.ArrayAdapter
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderPackageConfirmationBinding

/**
 * How many packages were loaded and where in the vehicle (front seat, back seat, trunk), after a
 * one-barcode scan; continue confirms them (OrderPackageConfirmationClickListener).
 */
class OrderPackageConfirmationFragment : OrderBasePackageFragment<FragmentOrderPackageConfirmationBinding>() {

    override val layoutId = R.layout.fragment_order_package_confirmation

    override fun setupUi() {
        super.setupUi()
        binding.drpNumberPackages.adapter = ArrayAdapter.createFromResource(requireContext(), R.array.packages_number, R.layout.item_spinner)
        binding.drpCompartment.adapter = ArrayAdapter.createFromResource(requireContext(), R.array.compartment, R.layout.item_spinner)
        binding.btnContinue.setOnClickListener(OrderPackageConfirmationClickListener(this))
        binding.btnIssues.setOnClickListener { showContactMenu() }
    }

    /**
     * The states are already set when this step opens; nothing here follows them.
     */
    override fun checkState() = Unit
}
