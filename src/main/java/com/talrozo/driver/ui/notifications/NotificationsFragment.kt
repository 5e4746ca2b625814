/*
 * Shows the notification list with the search box hidden until the search button opens it. Typed
 * terms go to the view model as filters, and leaving the search clears the query and hides the box
 * again. A tapped row must be a NotificationViewModel, and its action picks a navigation: receipt
 * or details with its orderId in a bundle, or a pop back to home.
 */
package com.talrozo.driver.ui.notifications

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentNotificationsBinding
import com.talrozo.driver.models.NotificationAction
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.safeNavigate
import org.cryse.widget.persistentsearch.PersistentSearchView

/**
 * The driver's notifications, a page at a time (the list asks the view model for the next page
 * when its end comes into view), filtered by the search box. A notification opens what its action
 * names for its order: the receipt, the order, or home.
 */
class NotificationsFragment : BaseFragment<FragmentNotificationsBinding, NotificationsViewModel>() {

    override val layoutId = R.layout.fragment_notifications

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(NotificationsFragmentOnViewCreatedListener)

        // Hidden at start; only the search button shows it, and exiting the search hides it again.
        binding.searchView.visibility = View.GONE
        binding.btnSearch.setOnClickListener {
            binding.searchView.visibility = View.VISIBLE
            binding.searchView.openSearch()
        }
        binding.searchView.setSearchListener(object : PersistentSearchView.SearchListener {
            override fun onSearchTermChanged(term: String) = viewModel.filterNotifications(term)

            override fun onSearchExit() {
                viewModel.clearSearchQuery()
                binding.searchView.visibility = View.GONE
            }
        })
    }

    /**
     * The view and position are not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onItemClicked(view: View, item: Any?, position: Int) {
        // Rows of any other type are ignored.
        if (item !is NotificationViewModel) return
        val navController = findNavController()
        when (item.action) {
            // Only the action id is taken from the generated direction; the order id travels in a
            // plain bundle under "orderId".
            NotificationAction.RECEIPT -> navController.safeNavigate(
                NotificationsFragmentDirections.actionNotificationsFragmentToOrderReceiptFragment().actionId,
                bundleOf("orderId" to item.orderId)
            )
            NotificationAction.DETAILS -> navController.safeNavigate(
                NotificationsFragmentDirections.actionNotificationsFragmentToOrderDetailsFragment().actionId,
                bundleOf("orderId" to item.orderId)
            )
            // Pops down to homeFragment and keeps it; if homeFragment is not on the back stack,
            // nothing is popped.
            NotificationAction.MAIN -> navController.popBackStack(R.id.homeFragment, false)
        }
    }
}
