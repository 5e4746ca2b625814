package com.talrozo.driver.ui.orders.batches

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchDetailsBinding
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.ui.dialogs.dialogInfoAdditionalPayout
import com.talrozo.driver.ui.orders.OrderPointViewModel
import com.tomergoldst.tooltips.ToolTipsManager
import net.zenvevik.autobind.adapters.ItemLayoutSelector
import net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters

/**
 * The batch overview shown before the pickup: the payout, its points (item_batch_point), and
 * continue to the current point's step. A batch whose delivery is not allowed yet offers the
 * delivery request instead of continue.
 */
class BatchDetailsFragment : BatchStepFragment<FragmentBatchDetailsBinding>() {

    override val layoutId = R.layout.fragment_batch_details

    var toolTipsManager: ToolTipsManager = ToolTipsManager()

    private val pointLayoutSelector = ItemLayoutSelector { R.layout.item_batch_point }

    private val points by lazy {
        LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
    }

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_details_title))
        (points.parent as? ViewGroup)?.removeView(points)
        binding.containerPoints.addView(ScrollView(requireContext()).apply { addView(points) })
        viewModel.addEventHandler(this, BatchDetailsEventHandler(this, this))

        binding.btnContinue.setOnClickListener {
            viewModel.currentPoint?.let { host.navigateTo(host.stepFor(it)) }
        }
        binding.btnRequestDelivery.setOnClickListener(BatchDetailsDeliveryClickListener(this))
        binding.btnIssues.setOnClickListener(BatchDetailsMenuClickListener(this))
        binding.btnIssuesDeliveryAllowed.setOnClickListener(BatchDetailsMenuClickListener(this))
        binding.btnReturn.setOnClickListener { host.onBackPressed() }
        showBatch()
    }

    fun onViewModelEvent(event: BatchEvent) {
        when (event) {
            BatchEvent.LOADED, BatchEvent.UPDATED, BatchEvent.DELIVERY_ALLOWED -> showBatch()
            else -> Unit
        }
    }

    private fun showBatch() {
        val batch = viewModel.batch ?: return
        // Batches made up only of grocery orders show the base rate instead of the payout.
        val groceries = batch.orders.all { it.order.packageTypes.contains(PackagesType.GROCERIES.toString()) }
        binding.tvPayoutDisplay.text = batch.payoutDisplay
        binding.tvPayoutDisplayBaseRate.text = batch.payoutDisplay
        binding.tvPayoutDisplay.visibility = if (groceries) View.GONE else View.VISIBLE
        binding.llPayoutDisplayBaseRate.visibility = if (groceries) View.VISIBLE else View.GONE
        binding.llPayoutDisplayBaseRate.setOnClickListener { requireContext().dialogInfoAdditionalPayout() }

        binding.btnContinue.visibility = if (batch.deliveryAllowed) View.VISIBLE else View.GONE
        binding.btnIssuesDeliveryAllowed.visibility = if (batch.deliveryAllowed) View.VISIBLE else View.GONE
        binding.btnRequestDelivery.visibility = if (batch.deliveryAllowed) View.GONE else View.VISIBLE
        binding.btnIssues.visibility = if (batch.deliveryAllowed) View.GONE else View.VISIBLE

        ViewGroupDataBindingAdapters.setupViewGroupBinding(
            points, batch.displayedPoints, pointLayoutSelector, null, BatchDetailsComponents(this, viewModel)
        )
    }

    /**
     * The call button of a point row: the recipient's phone is loaded, then dialled by the step.
     */
    fun callClient(item: OrderPointViewModel) {
        viewModel.loadClientPhone(item)
    }

    /**
     * The packages button of a point row opens the point's details popup.
     */
    fun onPackagesClicked(item: OrderPointViewModel) {
        viewModel.refreshBarcodeList()
        host.showModal(com.talrozo.driver.ui.orders.dialogs.BatchPointPopupFragment())
    }
}
