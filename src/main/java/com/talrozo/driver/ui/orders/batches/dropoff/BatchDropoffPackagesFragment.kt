package com.talrozo.driver.ui.orders.batches.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchDropoffPackagesBinding
import com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment

/**
 * The packages of the order at its dropoff, for an order scanned once: scanned or marked by hand;
 * continue checks the checklist's packages step.
 */
class BatchDropoffPackagesFragment : BatchBasePackageFragment<FragmentBatchDropoffPackagesBinding>() {

    override val layoutId = R.layout.fragment_batch_dropoff_packages

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_dropoff_packages_title))
        binding.btnScan.setOnClickListener { openScanner() }
        binding.btnIssues.setOnClickListener(DropoffPackagesMenuClickListener(this))
        binding.btnContinue.setOnClickListener {
            viewModel.markCheckedStep(2)
            host.onBackPressed()
        }
        checkState()
    }

    override fun checkState() {
        val unchecked = viewModel.activePointData.packageStates?.any { it.state == "0" } ?: false
        binding.btnContinue.isEnabled = !unchecked
        binding.btnContinue.alpha = if (unchecked) 0.5f else 1f
    }
}
