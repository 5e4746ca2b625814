package com.talrozo.driver.ui.orders.batches

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchHostBinding
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.orders.OrderPointViewModel
import com.talrozo.driver.ui.orders.batches.dropoff.BatchDropoffPreArrivalFragment
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.core.dialogs.showAlert
import net.zenvevik.core.dialogs.toastLong

/**
 * Destination batchDetailsFragment: one assigned batch (bundle "batchId", "orderIds" as a string
 * array, "batchDeliverable") carried through its pickups and dropoffs. The steps are child
 * fragments in fragment_container, popups in modal_container; all of them share this fragment's
 * BatchFlowViewModel. While a pickup is unchecked the step follows the batch's pickup, then the
 * next dropoff: its pre-arrival screen, and the point's screen once arrived.
 */
class BatchHostFragment : BaseFragment<FragmentBatchHostBinding, BatchFlowViewModel>() {

    override val layoutId = R.layout.fragment_batch_host

    private val receiver = BatchHostIntentReceiver(this)

    /**
     * The point and arrival state whose step is shown; a change of either moves to the next step.
     */
    private var shownState: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, BatchEventHandler(this, this))

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.btnChat.setOnClickListener { viewModel.validateOpenChat() }
        setToolbarRefreshAction { viewModel.updateLocation() }

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter().apply {
            addAction("ACTION_REDIRECT_TO_PR")
            addAction("com.talrozo.driver.ORDER_CANCELLED")
            addAction("com.talrozo.driver.ORDER_GEOFENCE_OFF")
        })

        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val args = requireArguments()
            viewModel.loadBatch(
                args.getString("batchId").orEmpty(),
                args.getBoolean("batchDeliverable", true),
                args.getStringArray("orderIds")?.toList().orEmpty()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.activateGetBatch()
    }

    override fun onPause() {
        viewModel.deactivateGetBatch()
        super.onPause()
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onDestroyView()
    }

    fun onViewModelEvent(event: BatchEvent) {
        when (event) {
            BatchEvent.LOADED -> showStep(initial = true)
            BatchEvent.UPDATED -> showStep(initial = false)
            BatchEvent.COMPLETE -> {
                toastLong(getString(R.string.text_order_delivered))
                if (viewModel.stripeRegistered) {
                    findNavController().popBackStack(R.id.homeFragment, false)
                } else {
                    findNavController().safeNavigate(BatchHostFragmentDirections.actionBatchDetailsToStripeConnect(false))
                }
            }
            BatchEvent.CANCELED -> findNavController().popBackStack(R.id.homeFragment, false)
            BatchEvent.DELIVERY_ALLOWED -> viewModel.refreshOrderState()
            BatchEvent.NOT_LOGGED_IN_DRANEBEX -> showAlert(getString(R.string.dranebex_not_logged_in_message)) {
                positiveButton(R.string.alert_ok) { it.dismiss() }
            }
            else -> Unit
        }
    }

    /**
     * Opens the step of the current point when its point or arrival changed (or, first, the batch
     * details while the pickup is not arrived).
     */
    private fun showStep(initial: Boolean) {
        val point = viewModel.currentPoint ?: return
        val state = "${point.pointId}:${point.arrived}"
        if (state == shownState) return
        shownState = state
        // The steps of the point before are left behind: back no longer returns to them.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        if (initial && point.type == PointType.PICKUP && !point.arrived) {
            navigateTo(BatchDetailsFragment(), addToBackStack = false)
        } else {
            navigateTo(stepFor(point), addToBackStack = false)
        }
    }

    /**
     * The screen of the current point: its pre-arrival screen, or its pickup or dropoff screen once
     * arrived.
     */
    fun stepFor(point: OrderPointViewModel): Fragment = when (point.type) {
        PointType.PICKUP -> if (point.arrived) BatchPickupFragment() else BatchPreArrivalFragment()
        PointType.DROPOFF -> if (point.arrived) BatchPreDropoffFragment() else BatchDropoffPreArrivalFragment()
    }

    fun setToolbarTitle(title: String) {
        binding.tvToolbarTitle.text = title
    }

    fun showToolbarRefresh(visibility: Int) {
        binding.btnRefresh.visibility = visibility
    }

    fun setToolbarRefreshAction(action: () -> Unit) {
        binding.btnRefresh.setOnClickListener(ToolbarRefreshClickListener(action))
    }

    /**
     * Shows step in place of the current one; back returns to the replaced step.
     */
    fun navigateTo(step: Fragment, addToBackStack: Boolean = true) {
        closeModals()
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, step).apply {
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }

    fun showModal(modal: Fragment) {
        childFragmentManager.beginTransaction().add(R.id.modal_container, modal).commit()
    }

    fun closeModal(modal: Fragment) {
        if (modal.isAdded) childFragmentManager.beginTransaction().remove(modal).commitAllowingStateLoss()
    }

    private fun closeModals() {
        childFragmentManager.fragments.filter { it.id == R.id.modal_container }.forEach { closeModal(it) }
    }

    /**
     * Back closes the open popup, else returns to the previous step; on the first step it leaves
     * the batch.
     */
    override fun onBackPressed(): Boolean {
        val modal = childFragmentManager.fragments.lastOrNull { it.id == R.id.modal_container }
        if (modal != null) {
            closeModal(modal)
            return true
        }
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }
}
