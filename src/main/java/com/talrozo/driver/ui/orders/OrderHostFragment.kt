package com.talrozo.driver.ui.orders

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderHostBinding
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.orders.dropoff.OrderDropoffPreArrivalFragment
import com.talrozo.driver.ui.orders.dropoff.OrderPreDropoffFragment
import com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.core.dialogs.showAlert
import net.zenvevik.core.dialogs.toastLong

/**
 * Destination orderDetailsFragment: one assigned order (bundle key "orderId") carried through its
 * points. The steps are child fragments in fragment_container, popups in modal_container; all of
 * them share this fragment's OrderFlowViewModel. The step shown follows the next point: the order
 * details until the first pickup is started, then pre-arrival and the point's screen once arrived.
 */
class OrderHostFragment : BaseFragment<FragmentOrderHostBinding, OrderFlowViewModel>() {

    override val layoutId = R.layout.fragment_order_host

    private val receiver = OrderHostFragmentActionReceiver(this)

    /**
     * The point and arrival state whose step is shown; a change of either moves to the next step.
     */
    private var shownState: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, OrderHostFragmentEventHandler(this, this))

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.btnChat.setOnClickListener { viewModel.validateOpenChat() }
        setToolbarRefreshAction { viewModel.updateLocation() }

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter().apply {
            addAction("ACTION_REDIRECT_TO_PR")
            addAction("com.talrozo.driver.ORDER_CANCELLED")
            addAction("com.talrozo.driver.ORDER_GEOFENCE_OFF")
        })

        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            requireArguments().getString("orderId")?.let { viewModel.loadOrder(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.activateGetOrder()
    }

    override fun onPause() {
        viewModel.deactivateGetOrder()
        super.onPause()
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onDestroyView()
    }

    fun onViewModelEvent(event: OrderEvent) {
        when (event) {
            OrderEvent.LOADED -> showStep(initial = true)
            OrderEvent.UPDATED -> showStep(initial = false)
            OrderEvent.COMPLETE -> {
                toastLong(getString(R.string.text_order_delivered))
                if (viewModel.stripeRegistered) {
                    findNavController().popBackStack(R.id.homeFragment, false)
                } else {
                    findNavController().safeNavigate(OrderHostFragmentDirections.actionOrderDetailsToStripeConnect(false))
                }
            }
            OrderEvent.CANCELED -> findNavController().popBackStack(R.id.homeFragment, false)
            OrderEvent.NOT_LOGGED_IN_DRANEBEX -> showAlert(getString(R.string.dranebex_not_logged_in_message)) {
                positiveButton(R.string.alert_ok) { it.dismiss() }
            }
            else -> Unit
        }
    }

    /**
     * Opens the step of the next point when its point or arrival changed (or, first, the order
     * details while the first pickup is not arrived).
     */
    private fun showStep(initial: Boolean) {
        val point = viewModel.nextPoint ?: return
        val state = "${point.pointId}:${point.arrived}"
        if (state == shownState) return
        shownState = state
        if (initial && point.type == PointType.PICKUP && !point.arrived) {
            navigateTo(OrderDetailsFragment(), addToBackStack = false)
        } else {
            navigateTo(stepFor(point), addToBackStack = false)
        }
    }

    /**
     * The screen of the next point: its pre-arrival screen, or its pickup or dropoff screen once
     * arrived.
     */
    fun stepFor(point: OrderPointViewModel): Fragment = when (point.type) {
        PointType.PICKUP -> if (point.arrived) OrderPrePickupFragment() else OrderPreArrivalFragment()
        PointType.DROPOFF -> if (point.arrived) OrderPreDropoffFragment() else OrderDropoffPreArrivalFragment()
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
        if (modal.isAdded) childFragmentManager.beginTransaction().remove(modal).commit()
    }

    private fun closeModals() {
        childFragmentManager.fragments.filter { it.id == R.id.modal_container }.forEach { closeModal(it) }
    }

    /**
     * Back closes the open popup, else returns to the previous step; on the first step it leaves
     * the order.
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
