package com.talrozo.driver.ui.orders.dropoff

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderPackagesDropoffBinding
import com.talrozo.driver.ui.dialogs.packageStatusDialog
import com.talrozo.driver.ui.orders.OrderStepFragment
import com.talrozo.driver.ui.orders.ScanPackage

/**
 * The dropoff's package list: each package handed over is scanned (valid or damaged) or marked;
 * continue goes on with the dropoff once none waits. Packages not found can be marked short or
 * the attempt reported as failed.
 */
class OrderPackagesDropoffFragment : OrderStepFragment<FragmentOrderPackagesDropoffBinding>() {

    override val layoutId = R.layout.fragment_order_packages_dropoff

    private var scanner: ScanPackage? = null

    /**
     * Opens the scanner over the step.
     */
    val openScanner: () -> Unit = {
        ScanPackage(viewModel, successfullyScan = { handleScanResult(it) }, error = {}).also {
            scanner = it
            viewModel.packageScanIsDisplayed = true
            host.showModal(it)
        }
    }

    val closeScanner: () -> Unit = {
        viewModel.packageScanIsDisplayed = false
        scanner?.let { host.closeModal(it) }
        scanner = null
    }

    override fun setupUi() {
        host.setToolbarTitle(resources.getQuantityString(R.plurals.label_count_packages,
            viewModel.activePointData.packageCount, viewModel.activePointData.packageCount))
        viewModel.chargeLocalDropOffStorage()
        binding.btnRefresh.setOnClickListener { openScanner() }
        binding.btnClose.setOnClickListener { goBack() }
        binding.btnIssues.setOnClickListener(SetupUiHavingIssuesClick(this))
        binding.btnContinue.setOnClickListener {
            // None of the packages handed over (all damaged or short): the attempt failed.
            if (viewModel.activePointData.packageStates?.all { it.state == "3" || it.state == "4" } == true) {
                UpdateStateFailureClick(this).onClick(it)
            } else {
                continueDropoff(DropoffStep.PACKAGES)
            }
        }
        checkState()
    }

    /**
     * A scanned code of this dropoff gets its state from the package status dialog.
     */
    private fun handleScanResult(result: String) {
        closeScanner()
        requireContext().packageStatusDialog(viewModel, result, HandleScanResultHandler(this, result)).show()
    }

    /**
     * Continue once no package waits; otherwise scanning, or reporting the packages as not
     * delivered.
     */
    fun checkState() {
        val waiting = viewModel.activePointData.packageStates?.any { it.state == "0" } == true
        binding.btnContinue.visibility = if (waiting) View.GONE else View.VISIBLE
        binding.btnRefresh.visibility = if (waiting) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing once the order has ended and its host is gone.
     */
    fun goBack() {
        if (isAdded) host.onBackPressed()
    }

    fun focusPackage(code: String) = viewModel.setFocusedPackageCode(code)

    fun markValid(code: String) = markPackage(code, "2")

    fun markDamaged(code: String) = markPackage(code, "3")

    fun markShort(code: String) = markPackage(code, "4")

    private fun markPackage(code: String, state: String) {
        viewModel.activePointData.updatePackageState(code, state)
        viewModel.updatePackageState(code, state)
        viewModel.updatePackageStateUi()
        checkState()
    }
}
