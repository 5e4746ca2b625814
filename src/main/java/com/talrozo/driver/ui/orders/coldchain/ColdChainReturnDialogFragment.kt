package com.talrozo.driver.ui.orders.coldchain

import android.os.Bundle
import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentColdChainReturnBinding
import com.talrozo.driver.ui.base.BaseDialogFragment

/**
 * Destination coldChainReturnFragment: a cold-chain order comes back (return order returnOrderId
 * for order orderId); the dialog shows where to take it and the driver acknowledges the return.
 */
class ColdChainReturnDialogFragment : BaseDialogFragment<FragmentColdChainReturnBinding, ColdChainReturnViewModel>() {

    override val layoutId = R.layout.fragment_cold_chain_return

    val args by lazy { ColdChainReturnDialogFragmentArgs.fromBundle(ColdChainReturnDialogFragmentNavArgs(this).invoke()) }

    val orderId: String get() = args.orderId

    val returnOrderId: String get() = args.returnOrderId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        viewModel.addEventHandler(this, ColdChainReturnDialogEventHandler(this, this))
        binding.btnAcknowledge.setOnClickListener { viewModel.sendAcknowledgement(args.orderId) }
        viewModel.loadOrder(args.returnOrderId)
    }
}
