package com.talrozo.driver.ui.orders.batches

import androidx.databinding.Bindable
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchPreArrivalBinding
import com.talrozo.driver.ui.orders.OrderPointViewModel

/**
 * On the way to the batch's pickup: directions, and "arrived", which checks the distance to the
 * point first (DistanceRestrictionClickListener).
 */
class BatchPreArrivalFragment : BatchStepFragment<FragmentBatchPreArrivalBinding>() {

    override val layoutId = R.layout.fragment_batch_pre_arrival

    @get:Bindable
    val currentPoint: OrderPointViewModel?
        get() = viewModel.currentPoint

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_point_pickup))
        binding.btnContinue.setOnClickListener(DistanceRestrictionClickListener(this))
        binding.btnIssues.setOnClickListener(MenuClickListener(this))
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
     * Arrives at the pickup; outsideRange only reports an arrival outside the geofence.
     */
    fun checkForParkingSpot(outsideRange: Boolean = false) {
        currentPoint?.let { arriveAt(it, outsideRange) }
    }
}
