package com.talrozo.driver.ui.orders.pickup

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderPickupPackagesBinding
import com.talrozo.driver.ui.orders.OrderBasePackageFragment

/**
 * The pickup's package list: scan each package (or mark it), then confirm the items are loaded.
 */
class OrderPickupPackagesFragment : OrderBasePackageFragment<FragmentOrderPickupPackagesBinding>() {

    override val layoutId = R.layout.fragment_order_pickup_packages

    override fun setupUi() {
        super.setupUi()
        binding.btnScan.setOnClickListener { openScanner() }
        binding.btnContinue.setOnClickListener(PickupConfirmClickListener(this))
        binding.btnIssues.setOnClickListener(HavingIssuesClickListener(this))
        checkState()
    }

    /**
     * Confirming is offered once no package waits for a scan; scanning while some do.
     */
    override fun checkState() {
        val waiting = viewModel.activePointData.packageStates?.any { it.state == "0" } == true
        binding.btnContinue.visibility = if (waiting) View.GONE else View.VISIBLE
        binding.btnScan.visibility = if (waiting) View.VISIBLE else View.GONE
    }
}
