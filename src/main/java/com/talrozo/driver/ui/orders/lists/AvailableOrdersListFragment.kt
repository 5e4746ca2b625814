/*
 * Lists available work on the activity-scoped MainViewModel and lets the driver sort and filter
 * it. Filtering works in two steps. Taps in the side drawer reach onFilterClicked, which hands
 * each filter row to modifyFilter. The confirm button then calls filterAvailableOrders and closes
 * the drawer. Row taps navigate the same way as the active list, plus a dedicated-orders row.
 */
package com.talrozo.driver.ui.orders.lists

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentAvailableOrdersListBinding
import com.talrozo.driver.ui.MainViewModel
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.autobind.adapters.ItemLayoutSelector

/**
 * Destination availableOrdersListFragment: the available orders and batches (and the dedicated
 * orders row), filtered by category in the side drawer and sorted by the sort dialog; pull
 * refreshes. A row opens its details.
 */
class AvailableOrdersListFragment : BaseFragment<FragmentAvailableOrdersListBinding, MainViewModel>() {

    override val layoutId = R.layout.fragment_available_orders_list

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    val itemLayoutSelector: ItemLayoutSelector = AvailableOrdersItemLayoutSelector

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back pops this destination off the stack directly instead of using a shared listener.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshOrders() }
        binding.btnSort.setOnClickListener(AvailableSortClickListener(this))
        // The drawer opens from the END edge, and the confirm button closes that same edge.
        binding.btnFilter.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.END) }
        // The filtered list is only recomputed here, so filter changes take effect once the driver
        // confirms.
        binding.btnConfirmFilters.setOnClickListener {
            viewModel.filterAvailableOrders()
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    fun onItemClicked(view: View, item: Any?, position: Int) {
        // The dedicated widget row carries no arguments; the other two rows pass their arguments()
        // bundle.
        when (item) {
            is DedicatedOrderWidgetItemViewModel ->
                findNavController().safeNavigate(R.id.action_availableOrdersListFragment_to_dedicatedOrdersListFragment)
            is OrderItemViewModel ->
                findNavController().safeNavigate(R.id.action_availableOrdersListFragment_to_availableOrderDetailsFragment, item.arguments())
            is BatchItemViewModel ->
                findNavController().safeNavigate(R.id.action_availableOrdersListFragment_to_availableBatchDetailsFragment, item.arguments())
        }
    }

    /**
     * The as? cast turns a non-filter item or null into null, so such a tap is ignored.
     */
    fun onFilterClicked(view: View, item: Any?, position: Int) {
        (item as? OrderFilterItemViewModel)?.let { viewModel.modifyFilter(it) }
    }
}
