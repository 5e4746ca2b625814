package com.talrozo.driver.ui.orders.batches.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchDropoffPreArrivalBinding
import com.talrozo.driver.ui.orders.OrderPointViewModel
import com.talrozo.driver.ui.orders.batches.BatchStepFragment
import com.talrozo.driver.ui.orders.batches.arriveAt
import com.talrozo.driver.ui.orders.batches.openDirections

/**
 * On the way to the next dropoff: directions, and "arrived", which checks the arrival time
 * restriction and the distance to the point first (BatchDropoffPreArrivalContinueClickListener).
 */
class BatchDropoffPreArrivalFragment : BatchStepFragment<FragmentBatchDropoffPreArrivalBinding>() {

    override val layoutId = R.layout.fragment_batch_dropoff_pre_arrival

    val currentPoint: OrderPointViewModel?
        get() = viewModel.currentPoint

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_point_dropoff))
        binding.btnContinue.setOnClickListener(BatchDropoffPreArrivalContinueClickListener(this))
        binding.btnIssues.setOnClickListener(BatchDropoffPreArrivalIssuesClickListener(this))
        binding.btnDirections.setOnClickListener { openDirections(currentPoint) }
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
     * False while the point's arrival window has not opened yet.
     */
    fun validateAllowGoToChecklist(): Boolean = viewModel.nextPoint?.arrivalRestricted != true

    /**
     * Arrives at the dropoff; outsideRange only reports an arrival outside the geofence.
     */
    fun checkForParkingSpot(outsideRange: Boolean = false) {
        currentPoint?.let { arriveAt(it, outsideRange) }
    }
}
