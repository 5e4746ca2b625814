package com.talrozo.driver.ui.orders.batches

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.api.NotCompliantForOrderException
import com.talrozo.driver.api.OrderNotAvailableException
import com.talrozo.driver.databinding.FragmentAvailableBatchDetailsBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager
import net.zenvevik.core.dialogs.showAlert

/**
 * Destination availableBatchDetailsFragment: a published batch (bundle "batchId" and "orderIds" as
 * a string array) with its points, requirements and payout, and the accept button. With
 * "autoAccept" the batch is accepted as soon as it is loaded.
 */
class AvailableBatchDetailsFragment : BaseFragment<FragmentAvailableBatchDetailsBinding, AvailableBatchViewModel>() {

    override val layoutId = R.layout.fragment_available_batch_details

    var toolTipsManager: ToolTipsManager = ToolTipsManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        viewModel.loadBatch(args.getString("batchId").orEmpty(), args.getStringArray("orderIds")?.toList().orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, AvailableBatchDetailsEventHandler(this, this))
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.btnAcceptOrder.setOnClickListener(AvailableBatchAcceptClickListener(this))
    }

    override fun onDestroyView() {
        toolTipsManager.clear()
        super.onDestroyView()
    }

    /**
     * A point's "GM" package type: what it stands for, next to the tapped info icon.
     */
    fun onInfoGMClicked(view: View) {
        if (toolTipsManager.findAndDismiss(view)) return
        toolTipsManager.show(ToolTip.Builder(requireContext(), view, binding.root as ViewGroup, "General merchandise, oversize", ToolTip.POSITION_ABOVE).build())
    }

    /**
     * A driver not compliant for the batch is offered the compliance module; other errors are
     * shown as usual.
     */
    override fun onViewModelError(e: Throwable) {
        if (e is NotCompliantForOrderException) {
            showAlert(e.additionalInfo?.message ?: e.message.orEmpty(), e.additionalInfo?.title,
                builderFunction = AvailableBatchErrorDialogBuilder(this, e.additionalInfo))
        } else if (e is OrderNotAvailableException) {
            showAlert(e.message.orEmpty(), getString(R.string.alert_error)) {
                positiveButton(R.string.alert_ok) { it.dismiss() }
            }
        } else {
            super.onViewModelError(e)
        }
    }
}
