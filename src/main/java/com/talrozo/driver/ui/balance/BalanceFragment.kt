package com.talrozo.driver.ui.balance

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBalanceBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.safeNavigate

/**
 * Orders & Payments (destination historyFragment): the balance with its payout options and the
 * transaction history grouped by day. Every time its view is created (also on the way back from a
 * transfer) balance and history are loaded anew.
 */
class BalanceFragment : BaseFragment<FragmentBalanceBinding, BalanceViewModel>() {

    override val layoutId = R.layout.fragment_balance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.btnRefresh.setOnClickListener { viewModel.loadHistory() }
        binding.btnDownloadStatement.setOnClickListener {
            findNavController().safeNavigate(BalanceFragmentDirections.actionBalanceFragmentToDownloadStatementFragment())
        }
        binding.containerManageStripe.setOnClickListener { openStripeConnect() }
        binding.fragmentSchedulePayout.btnActivatePayMeNow.root.setOnClickListener { openStripeConnect() }

        // The next page is asked for when the end of the history scrolls into view.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scroll, _, scrollY, _, _ ->
            val end = scroll.getChildAt(0).measuredHeight - scroll.measuredHeight
            if (scrollY >= end && !viewModel.busy) viewModel.loadTransactions(true)
        })

        viewModel.loadHistory()
    }

    /**
     * Pay Me Now, shown enabled once the balance reaches the payout minimum.
     */
    fun onClickPayMeNow(view: View) {
        if (viewModel.balance?.enablePayMeNow == true) {
            findNavController().safeNavigate(BalanceFragmentDirections.actionBalanceFragmentToTransferFragment2())
        }
    }

    /**
     * A transaction of the history: shifts open their shift receipt, deliveries the receipt of
     * their batch or order (batch ids are told apart as Global.getLabelIsBatch does); payouts and
     * fees have nothing to open.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onItemClicked(view: View, item: Any?, position: Int) {
        if (item !is TransactionHistoryViewModel || !item.showOrderId) return
        val id = item.orderId!!
        when {
            item.isShift -> findNavController().safeNavigate(
                BalanceFragmentDirections.actionBalanceFragmentToShopperShiftReceiptFragment(id))
            !item.isDelivery -> return
            item.isBatched == "1" || id.contains("GK") -> findNavController().safeNavigate(
                BalanceFragmentDirections.actionBalanceFragmentToBatchReceiptFragment().actionId, bundleOf("batchId" to id))
            else -> findNavController().safeNavigate(
                BalanceFragmentDirections.actionBalanceFragmentToOrderReceiptFragment().actionId, bundleOf("orderId" to id))
        }
    }

    private fun openStripeConnect() {
        findNavController().safeNavigate(BalanceFragmentDirections.actionBalanceFragmentToStripeConnectFragment(false))
    }
}
