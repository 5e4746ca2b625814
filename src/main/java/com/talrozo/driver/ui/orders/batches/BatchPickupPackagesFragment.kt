package com.talrozo.driver.ui.orders.batches

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchPickupPackagesBinding

/**
 * Shared key for the batch order id, and its value equals its own name.
 */
const val BATCH_ORDER_ID = "BATCH_ORDER_ID"

/**
 * The packages of one order at the batch's pickup (viewModel.currentPackagesOrder): scanned or
 * marked by hand; continue confirms the order's pickup once none is left unchecked.
 */
class BatchPickupPackagesFragment : BatchBasePackageFragment<FragmentBatchPickupPackagesBinding>() {

    override val layoutId = R.layout.fragment_batch_pickup_packages

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.batch_pickup_package_scan))
        viewModel.addEventHandler(this, BatchPickupPackagesEventHandler(this, this))
        viewModel.chargeLocalStorage()
        binding.btnScan.setOnClickListener { openScanner() }
        binding.btnIssues.setOnClickListener(ShowIssuesClickListener(this))
        binding.btnContinue.setOnClickListener(UpdateStateClickListener(this))
        checkState()
    }

    fun onViewModelEvent(event: BatchEvent) {
        if (event == BatchEvent.UPDATED) checkState()
    }

    override fun checkState() {
        val unchecked = viewModel.activePointData.packageStates?.any { it.state == "0" } ?: false
        binding.btnContinue.isEnabled = !unchecked
        binding.btnContinue.alpha = if (unchecked) 0.5f else 1f
    }
}
