/*
 * Lists the orders and batches offered only to this driver, using the MainViewModel shared through
 * the activity. It loads its own data with loadDedicatedOrders both when the view is created and
 * on pull-to-refresh. Tapped rows open the same available-order and available-batch detail screens
 * that the available list uses.
 */
package com.talrozo.driver.ui.orders.lists

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentDedicatedOrdersListBinding
import com.talrozo.driver.ui.MainViewModel
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.autobind.adapters.ItemLayoutSelector

/**
 * Destination dedicatedOrdersListFragment: the orders and batches offered to this driver only.
 */
class DedicatedOrdersListFragment : BaseFragment<FragmentDedicatedOrdersListBinding, MainViewModel>() {

    override val layoutId = R.layout.fragment_dedicated_orders_list

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    val itemLayoutSelector: ItemLayoutSelector = DedicatedOrdersListItemLayoutSelector

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.refreshLayout.setOnRefreshListener { viewModel.loadDedicatedOrders() }
        // Runs on every view creation, including a return from a details screen, so the list is
        // fetched again each time.
        viewModel.loadDedicatedOrders()
    }

    fun onItemClicked(view: View, item: Any?, position: Int) {
        // Any item other than an order or batch row, or null, leaves the screen where it is.
        when (item) {
            is OrderItemViewModel ->
                findNavController().safeNavigate(R.id.action_dedicatedOrdersListFragment_to_availableOrderDetailsFragment, item.arguments())
            is BatchItemViewModel ->
                findNavController().safeNavigate(R.id.action_dedicatedOrdersListFragment_to_availableBatchDetailsFragment, item.arguments())
        }
    }
}
