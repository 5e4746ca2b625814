package com.talrozo.driver.ui.orders.pickup

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderPrePickupBinding
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.orders.OrderStepFragment
import com.talrozo.driver.ui.orders.OrderViewModel
import com.talrozo.driver.ui.orders.barcodeScan.BaseBarcodeScanning
import com.talrozo.driver.ui.orders.dialogs.InstructionsDialog
import com.talrozo.driver.ui.orders.dialogs.OrderStoreWaitCancelPopupFragment
import com.talrozo.driver.ui.orders.dialogs.PackagesDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Request code used to match the camera permission result.
 */
private const val REQUEST_CAMERA_PERMISSION = 1

/**
 * At the pickup: the order to collect, the store wait countdown (and store-wait cancel once it
 * ran out), the point's instructions, and continue, which takes the pickup's requirements in
 * turn (signature, package scan, photo proof) or confirms the items are loaded.
 */
class OrderPrePickupFragment : OrderStepFragment<FragmentOrderPrePickupBinding>() {

    override val layoutId = R.layout.fragment_order_pre_pickup

    /**
     * The package scan of this pickup; it reports whether packages still wait for a scan.
     */
    lateinit var base: BaseBarcodeScanning

    private var storeWaitTimer: Job? = null

    override fun setupUi() {
        val point = viewModel.nextPoint ?: return
        host.setToolbarTitle(getString(R.string.order_point_pickup))
        host.showToolbarRefresh(View.GONE)

        base = BaseBarcodeScanning(viewModel, requireContext(), host) { waiting ->
            // Once every package has a scan state, continue confirms the pickup.
            if (!waiting) binding.btnContinue.setOnClickListener(UpdateStateClickListener(this))
        }
        binding.btnContinue.setOnClickListener(
            PrePickupSetupUiClickListener(this, point.requireSignature, point.requirePackageScan, point.requirePhotoProof)
        )
        binding.btnIssues.setOnClickListener(MenuClickListener(this))
        binding.btnUnassign.setOnClickListener { host.showModal(OrderStoreWaitCancelPopupFragment()) }
        binding.tvPointDetails.setOnClickListener {
            point.instructions?.let { InstructionsDialog(requireContext(), point.type, it, point.expressDelivery).show() }
        }

        if (viewModel.failReasons == null) viewModel.loadFailureReasons()
        storeWaitTimer?.cancel()
        storeWaitTimer = launch { runStoreWaitTimer(this@OrderPrePickupFragment) }
    }

    override fun onDestroyView() {
        storeWaitTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * The order's confirm button: asks whether the items are loaded, then checks the pickup.
     */
    fun onOrderConfirmClicked(order: OrderViewModel?) {
        requireContext().showConfirm(
            getString(R.string.order_items_loaded_title),
            getString(R.string.order_items_loaded_message),
            getString(R.string.alert_confirm),
            getString(R.string.alert_wait),
            OrderConfirmClickAction(this)
        )
    }

    /**
     * The order's packages: the list of this pickup's package codes.
     */
    fun onOrderPackagePress(order: OrderViewModel?) {
        val point = viewModel.nextPoint ?: return
        PackagesDialog(requireContext(), order ?: return, point).show()
    }
}
