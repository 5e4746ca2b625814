/*
 * Lists the driver's active orders and batches. Its view model is taken from the host activity, so
 * the MainViewModel it calls is the same instance the other order lists of that activity get.
 * onViewCreated hooks the toolbar and pull-to-refresh to that shared model. onItemClicked turns a
 * tapped row into a navigation action and passes the row's own arguments() bundle to the details
 * screen.
 */
package com.talrozo.driver.ui.orders.lists

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentActiveOrdersListBinding
import com.talrozo.driver.ui.MainViewModel
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.autobind.adapters.ItemLayoutSelector

/**
 * Destination activeOrdersListFragment: the driver's orders and batches, by priority and queue;
 * pull refreshes. A row opens the order or batch flow.
 */
class ActiveOrdersListFragment : BaseFragment<FragmentActiveOrdersListBinding, MainViewModel>() {

    override val layoutId = R.layout.fragment_active_orders_list

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    val itemLayoutSelector: ItemLayoutSelector = ActiveOrdersItemLayoutSelector

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(ActiveOrdersPopBackClickListener)
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshOrders() }
    }

    fun onItemClicked(view: View, item: Any?, position: Int) {
        // Only order and batch rows navigate; any other item, or null, matches no branch and the
        // tap does nothing.
        when (item) {
            is OrderItemViewModel ->
                findNavController().safeNavigate(R.id.action_activeOrdersListFragment_to_orderDetailsFragment, item.arguments())
            is BatchItemViewModel ->
                findNavController().safeNavigate(R.id.action_activeOrdersListFragment_to_batchDetailsFragment, item.arguments())
        }
    }
}
