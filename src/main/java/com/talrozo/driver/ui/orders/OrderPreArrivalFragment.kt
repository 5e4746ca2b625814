package com.talrozo.driver.ui.orders

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderPreArrivalBinding

/**
 * On the way to the pickup: directions, and "arrived", which checks the distance to the point
 * first (OrderPreArrivalSetupClickListener).
 */
class OrderPreArrivalFragment : OrderStepFragment<FragmentOrderPreArrivalBinding>() {

    override val layoutId = R.layout.fragment_order_pre_arrival

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_point_pickup))
        binding.btnContinue.setOnClickListener(OrderPreArrivalSetupClickListener(this))
        binding.btnIssues.setOnClickListener(OrderPreArrivalMenuClickListener(this))
        binding.btnDirections.setOnClickListener { openDirections() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setActiveTracking(true)
    }

    override fun onPause() {
        viewModel.setActiveTracking(false)
        super.onPause()
    }

    /**
     * Arrives at the pickup; outsideRange only reports an arrival outside the geofence.
     */
    fun checkForParkingSpot(outsideRange: Boolean = false) = arriveAtNextPoint(outsideRange)
}
