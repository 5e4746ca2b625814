package com.talrozo.driver.ui.orders.pickup

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderPickupVerifyBinding
import com.talrozo.driver.ui.orders.OrderStepFragment

/**
 * Who hands over the pickup: their name, then their signature, then the package scan and photo
 * proof when the point needs them (CheckStateClickListener takes them in that order).
 */
class OrderPickupVerifyFragment : OrderStepFragment<FragmentOrderPickupVerifyBinding>() {

    override val layoutId = R.layout.fragment_order_pickup_verify

    override fun setupUi() {
        val point = viewModel.nextPoint ?: return
        host.setToolbarTitle(getString(R.string.order_point_pickup))
        viewModel.activePointData.signatureImage?.let { binding.ivSignature.setImageBitmap(it) }
        if (binding.etFullName.value.isEmpty()) binding.etFullName.setText(viewModel.activePointData.collectorName)
        binding.btnContinue.setOnClickListener(
            CheckStateClickListener(this, point.requireSignature, point.requirePackageScan, point.requirePhotoProof)
        )
        binding.btnIssues.setOnClickListener(SetupUiClickListener(this))
    }

    override fun onPause() {
        // The name survives the trip to the signature screen and back.
        viewModel.activePointData.collectorName = binding.etFullName.value
        super.onPause()
    }
}
