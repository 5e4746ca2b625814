package com.talrozo.driver.ui.orders.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderDropoffPreArrivalBinding
import com.talrozo.driver.ui.orders.OrderStepFragment
import com.talrozo.driver.ui.orders.arriveAtNextPoint
import com.talrozo.driver.ui.orders.openDirections
import net.zenvevik.core.dialogs.toast

/**
 * On the way to the dropoff: directions, and "arrived", allowed from the point's earliest arrival
 * time on, which checks the distance to the point first (GoToChecklistClickListener).
 */
class OrderDropoffPreArrivalFragment : OrderStepFragment<FragmentOrderDropoffPreArrivalBinding>() {

    override val layoutId = R.layout.fragment_order_dropoff_pre_arrival

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_point_dropoff))
        binding.btnContinue.setOnClickListener(GoToChecklistClickListener(this))
        binding.btnIssues.setOnClickListener(ContactMenuClickListener(this))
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
     * False (and says from when) while the point's arrival time restriction holds.
     */
    fun validateAllowGoToChecklist(): Boolean {
        val point = viewModel.nextPoint ?: return false
        if (point.arrivalRestricted) {
            toast(getString(R.string.btn_order_arrival_restricted, point.arrivalMinTime))
            return false
        }
        return true
    }

    /**
     * Arrives at the dropoff; outsideRange only reports an arrival outside the geofence.
     */
    fun checkForParkingSpot(outsideRange: Boolean = false) = arriveAtNextPoint(outsideRange)
}
