package com.talrozo.driver.ui.orders.batches

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchPickupBinding
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.orders.OrderViewModel
import com.talrozo.driver.ui.orders.dialogs.BatchPointPopupFragment
import com.talrozo.driver.ui.orders.dialogs.BatchStoreWaitCancelPopupFragment
import kotlinx.coroutines.launch

/**
 * At the batch's pickup: one row per order (item_order), each confirmed on its own, or all at
 * once with continue. The store wait timer runs while the pickup has a wait time.
 */
class BatchPickupFragment : BatchStepFragment<FragmentBatchPickupBinding>() {

    override val layoutId = R.layout.fragment_batch_pickup

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_point_pickup))
        viewModel.addEventHandler(this) { if (isAdded) onViewModelEvent(it) }
        binding.btnContinue.setOnClickListener(
            if (viewModel.batch?.deliveryAllowed != false) UpdateStateConfirmClickListener(this)
            else UpdateStateUnconfirmedClickListener(this)
        )
        binding.tvPointDetails.setOnClickListener { host.showModal(BatchPointPopupFragment()) }
        binding.btnUnassign.setOnClickListener { host.showModal(BatchStoreWaitCancelPopupFragment()) }
        launch { runStoreWaitTimer(this@BatchPickupFragment) }
    }

    private fun onViewModelEvent(event: BatchEvent) {
        if (event == BatchEvent.SET_CURRENT_PACKAGES_ORDER_COMPLETED) host.navigateTo(BatchPickupPackagesFragment())
    }

    /**
     * Confirms one order's pickup: its packages are scanned first when the pickup asks for it,
     * else its photo proof is taken, else the driver confirms the items are loaded.
     */
    fun onOrderConfirmClicked(order: OrderViewModel) {
        val pickup = order.points.firstOrNull { it.type == PointType.PICKUP } ?: return
        viewModel.currentPickupPoint = pickup
        when {
            pickup.requirePinCode -> host.navigateTo(BatchPickupPinCodeFragment())
            pickup.requirePackageScan -> viewModel.setCurrentPackagesOrder(order.orderId)
            pickup.requirePhotoProof -> host.navigateTo(BatchPickupPhotoConfirmationFragment())
            else -> requireContext().showConfirm(
                getString(R.string.order_items_loaded_title),
                getString(R.string.order_items_loaded_message),
                getString(R.string.alert_confirm),
                getString(R.string.alert_wait),
                OnOrderConfirmClickedAction(this)
            )
        }
    }

    /**
     * The packages of one order: scanned on the packages screen when its pickup asks for a scan.
     */
    fun onOrderPackagePress(order: OrderViewModel) {
        val pickup = order.points.firstOrNull { it.type == PointType.PICKUP } ?: return
        viewModel.currentPickupPoint = pickup
        if (pickup.requirePackageScan) viewModel.setCurrentPackagesOrder(order.orderId)
    }
}
