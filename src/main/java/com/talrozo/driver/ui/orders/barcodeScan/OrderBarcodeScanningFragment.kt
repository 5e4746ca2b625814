package com.talrozo.driver.ui.orders.barcodeScan

import android.Manifest
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBarcodeScanningBinding
import com.talrozo.driver.ui.orders.OrderStepFragment
import net.zenvevik.core.util.hasPermissions

/**
 * The pickup's package scan (BaseBarcodeScanning): the point's packages with their scan state,
 * the scanner, and continue, which confirms the pickup once no package waits for a scan.
 */
class OrderBarcodeScanningFragment : OrderStepFragment<FragmentBarcodeScanningBinding>() {

    override val layoutId = R.layout.fragment_barcode_scanning

    lateinit var base: BaseBarcodeScanning

    override fun setupUi() {
        base = BaseBarcodeScanning(viewModel, requireContext(), host) { waiting ->
            binding.btnContinue.isEnabled = !waiting
        }
        binding.base = base
        binding.btnContinue.setOnClickListener(UpdateStateClickListener(this))
        binding.btnIssues.setOnClickListener(SetupUiClickListener(this))
        base.checkState()
        if (requireContext().hasPermissions(Manifest.permission.CAMERA)) {
            base.openScanner()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
    }
}
