/*
 * Shows a loaded batch's points, marking removed dropoff points with their own layout, and returns
 * to the active orders list when the driver acknowledges. onCreate reads the "orderIds" argument
 * and has the view model load the batch before the view exists; data binding then renders the
 * points through pointLayoutSelector.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import android.os.Bundle
import android.view.View
import androidx.databinding.Bindable
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchUpdatedBinding
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.orders.MinimalPointViewModel
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.autobind.adapters.ItemLayoutSelector

class BatchUpdatedFragment : BaseFragment<FragmentBatchUpdatedBinding, BatchUpdatedViewModel>() {

    override val layoutId = R.layout.fragment_batch_updated

    @get:Bindable
    val pointLayoutSelector = ItemLayoutSelector { item ->
        when {
            // Order matters: removed dropoff points must be matched before the general case below,
            // which would otherwise take them too.
            item is MinimalPointViewModel && item.removed && item.point.type == PointType.DROPOFF ->
                R.layout.item_batch_minimal_removed_point
            item is MinimalPointViewModel ->
                R.layout.item_batch_minimal_point
            else -> throw IllegalArgumentException("Item not supported $item")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing argument throw; loadBatch splits the value on "|||" into order
        // ids.
        val orderIds = arguments?.getString("orderIds")!!

        viewModel.loadBatch(orderIds)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAcknowledge.setOnClickListener {
            findNavController().safeNavigate(BatchUpdatedFragmentDirections.actionBatchUpdatedToActiveOrdersList())
        }
    }
}
