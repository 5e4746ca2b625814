/*
 * Runs the batch pickup scan screen. It builds a BaseBarcodeScanning over all packages, binds it,
 * and gives the continue button one of two click listeners, chosen from the pickup package codes
 * of every batch order. The base's waiting callback and each UPDATED event make that choice again
 * or recheck state, so the button follows the latest scan statuses. The camera permission is
 * requested only when it is missing.
 */
package com.talrozo.driver.ui.orders.barcodeScan

import android.Manifest
import android.app.Dialog
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBarcodeScanningBinding
import com.talrozo.driver.models.PackageCode
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.orders.batches.BatchEvent
import com.talrozo.driver.ui.orders.batches.BatchStepFragment
import net.zenvevik.core.util.hasPermissions

/**
 * The batch pickup's package scan over all its orders (BaseBarcodeScanning with all packages):
 * continue confirms the pickup, or reports the failed attempt when every package is missing or
 * damaged.
 */
class BatchBarcodeScanningFragment : BatchStepFragment<FragmentBarcodeScanningBinding>() {

    override val layoutId = R.layout.fragment_barcode_scanning

    /**
     * Assigned in setupUi; MarkAllShortAction and onViewModelEvent call checkState on it.
     */
    lateinit var base: BaseBarcodeScanning

    /**
     * The pickup-confirmed dialog, once shown.
     */
    var pickupConfirmed: Dialog? = null

    override fun setupUi() {
        // Events pass through ViewModelEventHandler, which drops them while this fragment is not
        // added.
        viewModel.addEventHandler(this, ViewModelEventHandler(this, this))
        // Continue stays disabled while the base is waiting, and the listener is rebuilt from the
        // current codes.
        base = BaseBarcodeScanning(viewModel, requireContext(), host, allPackages = true) { waiting ->
            binding.btnContinue.isEnabled = !waiting
            setupContinue()
        }
        binding.base = base
        binding.btnIssues.setOnClickListener(HavingIssuesClickListener(this))
        setupContinue()
        base.checkState()
        if (!requireContext().hasPermissions(Manifest.permission.CAMERA)) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
    }

    private fun setupContinue() {
        val codes: List<PackageCode> = viewModel.batch?.orders.orEmpty()
            .flatMap { order -> order.order.points.filter { it.type == PointType.PICKUP }.flatMap { it.packageCodes } }
        binding.btnContinue.setOnClickListener(
            if (codes.isNotEmpty() && codes.all { it.scanStatus == "3" || it.scanStatus == "4" })
                ReportFailureClickListener(this, codes, requireContext())
            else PickupConfirmClickListener(this, codes, requireContext())
        )
    }

    fun onViewModelEvent(event: BatchEvent) {
        // Other events are ignored.
        if (event == BatchEvent.UPDATED) base.checkState()
    }
}
