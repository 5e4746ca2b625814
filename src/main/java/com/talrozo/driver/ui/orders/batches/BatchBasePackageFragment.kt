package com.talrozo.driver.ui.orders.batches

import android.Manifest
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.packageStatusDialog
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.orders.ScanPackage
import net.zenvevik.core.util.hasPermissions

/**
 * A batch step that checks the packages of one order's point (viewModel.activePointData): each
 * package is scanned (ScanPackage over the step), or marked by hand as valid, damaged or short.
 */
abstract class BatchBasePackageFragment<T : ViewDataBinding> : BatchStepFragment<T>() {

    /**
     * True while a scan result waits in a retry-or-stop dialog.
     */
    var isDisplayedPackageConfirmDialog = false

    /**
     * The scanner shown over the step; set when it is opened.
     */
    lateinit var fragmentScan: ScanPackage

    @get:Bindable
    var focusedPackageCode: String? = null
        private set

    /**
     * Whether the step can move on (no package left unchecked), shown on its continue button.
     */
    abstract fun checkState()

    fun openScanner() {
        if (!requireContext().hasPermissions(Manifest.permission.CAMERA)) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            return
        }
        fragmentScan = ScanPackage(viewModel, successfullyScan = ScanResultListener(this), error = ScannerNoOpAction)
        viewModel.packageScanIsDisplayed = true
        host.showModal(fragmentScan)
    }

    fun closeScanner() {
        viewModel.packageScanIsDisplayed = false
        if (this::fragmentScan.isInitialized) host.closeModal(fragmentScan)
    }

    /**
     * What a package's valid (0) or damaged (1) answer does.
     */
    protected open fun statusHandler(result: String): (Int) -> Unit = ScanStatusHandler(this, result)

    /**
     * A scanned code: unknown and already scanned codes offer to scan again; a one-scan order's
     * first known code confirms the order; any other code asks whether the package is valid or
     * damaged.
     */
    fun handleScanResult(result: String) {
        val data = viewModel.activePointData
        if (viewModel.currentPackagesOrder?.oneBarcodeScan == true && data.updatePackageState(result, "1")) {
            closeScanner()
            host.navigateTo(BatchPackageConfirmationFragment())
            return
        }
        val pack = data.findPackageFirst(result)
        when {
            pack == null -> offerRescan(R.string.order_packages_code_unavailable_title, R.string.order_packages_code_unavailable)
            pack.state != "0" -> offerRescan(R.string.order_packages_code_already_scan_title, R.string.order_packages_code_already_scan)
            else -> requireContext().packageStatusDialog(viewModel, result, status = statusHandler(result)).show()
        }
    }

    private fun offerRescan(title: Int, message: Int) {
        isDisplayedPackageConfirmDialog = true
        requireContext().showConfirm(getString(title), getString(message), getString(R.string.alert_retry),
            getString(R.string.order_package_stop_scanning), onConfirm = {
                isDisplayedPackageConfirmDialog = false
                openScanner()
            }, onCancel = {
                isDisplayedPackageConfirmDialog = false
                closeScanner()
            })
    }

    fun focusPackage(code: String) {
        focusedPackageCode = if (focusedPackageCode == code) null else code
        viewModel.setFocusedPackageCode(focusedPackageCode)
        notifyPropertyChanged(BR.focusedPackageCode)
    }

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
