package com.talrozo.driver.ui.orders.batches.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchPackagesDropoffBinding
import com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment
import com.talrozo.driver.ui.orders.batches.dropoff.dialogs.showBatchPackageConfirmationDialog

/**
 * The packages of the order at its dropoff (item_package_batch): scanned or marked by hand;
 * continue asks how many were left and where, then checks the checklist's packages step. Packages
 * that cannot be delivered are reported as a failed attempt.
 */
class BatchPackagesDropoffFragment : BatchBasePackageFragment<FragmentBatchPackagesDropoffBinding>() {

    override val layoutId = R.layout.fragment_batch_packages_dropoff

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_dropoff_packages_title))
        binding.btnClose.setOnClickListener { goBack() }
        binding.btnRefresh.setOnClickListener { openScanner() }
        binding.btnIssues.setOnClickListener(HavingIssuesClickListener(this))
        binding.btnContinue.setOnClickListener {
            if (viewModel.activePointData.packageStates?.all { it.state == "3" || it.state == "4" } == true) {
                ReportFailedAttemptClickListener(this).onClick(it)
                return@setOnClickListener
            }
            requireContext().showBatchPackageConfirmationDialog(viewModel, activity) {
                viewModel.markCheckedStep(2)
                goBack()
            }
        }
        checkState()
    }

    override fun statusHandler(result: String): (Int) -> Unit = ScanResultHandler(this, result)

    override fun checkState() {
        val unchecked = viewModel.activePointData.packageStates?.any { it.state == "0" } ?: false
        binding.btnContinue.isEnabled = !unchecked
        binding.btnContinue.alpha = if (unchecked) 0.5f else 1f
    }

    fun goBack() {
        host.onBackPressed()
    }
}
