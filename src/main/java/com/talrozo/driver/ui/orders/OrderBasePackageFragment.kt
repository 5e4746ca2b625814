package com.talrozo.driver.ui.orders

import android.Manifest
import android.os.Bundle
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.packageStatusDialog
import com.talrozo.driver.ui.dialogs.showConfirm
import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.hasPermissions

/**
 * Identifies the camera permission request when its result comes back.
 */
private const val REQUEST_CAMERA_PERMISSION = 1

/**
 * A step that scans the active point's packages: the scanner (ScanPackage) opens as a modal, each
 * scanned code is checked against the point's packages and its state (valid, damaged) chosen in
 * the package status dialog; a package can also be marked by hand. checkState shows what the
 * step offers next.
 */
abstract class OrderBasePackageFragment<T : ViewDataBinding> : OrderStepFragment<T>() {

    /**
     * Whether a retry/stop question about a scanned code is open.
     */
    var isDisplayedPackageConfirmDialog = false

    lateinit var fragmentScan: ScanPackage

    @get:Bindable
    var focusedPackageCode: String? by notifyChange(null, BR.focusedPackageCode)

    override fun setupUi() {
        host.setToolbarTitle(resources.getQuantityString(R.plurals.label_count_packages,
            viewModel.activePointData.packageCount, viewModel.activePointData.packageCount))
        viewModel.chargeLocalStorage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!requireContext().hasPermissions(Manifest.permission.CAMERA)) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
    }

    /**
     * What the step offers now that package states changed.
     */
    abstract fun checkState()

    fun openScanner() {
        if (!requireContext().hasPermissions(Manifest.permission.CAMERA)) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            return
        }
        fragmentScan = ScanPackage(viewModel, successfullyScan = OpenScannerResultAction(this), error = {})
        viewModel.packageScanIsDisplayed = true
        host.showModal(fragmentScan)
    }

    fun closeScanner() {
        viewModel.packageScanIsDisplayed = false
        if (::fragmentScan.isInitialized) host.closeModal(fragmentScan)
    }

    /**
     * A scanned code: unknown and already scanned codes ask to retry or stop; a package waiting
     * for its scan gets its state from the package status dialog.
     */
    fun handleScanResult(result: String) {
        val pack = viewModel.activePointData.findPackageFirst(result)
        val (title, message) = when {
            pack == null -> getString(R.string.order_packages_code_unavailable_title) to getString(R.string.order_packages_code_unavailable)
            pack.state != "0" -> getString(R.string.order_packages_code_already_scan_title) to getString(R.string.order_packages_code_already_scan)
            else -> {
                requireContext().packageStatusDialog(viewModel, result, StatusDialogAction(this, result)).show()
                return
            }
        }
        isDisplayedPackageConfirmDialog = true
        requireContext().showConfirm(title, message, getString(R.string.alert_retry), getString(R.string.order_package_stop_scanning),
            onConfirm = {
                isDisplayedPackageConfirmDialog = false
                openScanner()
            },
            onCancel = {
                isDisplayedPackageConfirmDialog = false
                closeScanner()
            })
    }

    fun focusPackage(code: String) {
        focusedPackageCode = code
        viewModel.setFocusedPackageCode(code)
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
