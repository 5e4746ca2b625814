/*
 * Hosts the batch receipt screen. On creation it asks its view model to load the batch named by
 * the "batchId" argument, then wires the toolbar back button and listens for receipt events while
 * attached. showModal and closeModal let child fragments, such as the send-receipt dialog, appear
 * in modal_container and remove themselves again.
 */
package com.talrozo.driver.ui.balance.orders.batches

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchReceiptBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.tomergoldst.tooltips.ToolTipsManager
import net.zenvevik.core.util.hideKeyboard

class BatchReceiptFragment : BaseFragment<FragmentBatchReceiptBinding, BatchReceiptViewModel>() {

    override val layoutId = R.layout.fragment_batch_receipt

    private var toolTipsManager: ToolTipsManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.toolTipsManager = ToolTipsManager()
        // A missing "batchId" argument throws here through !! before any view is built.
        viewModel.loadBatch(arguments?.getString("batchId")!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard(it)
            it.findNavController().popBackStack()
        }

        viewModel.addEventHandler(this) {
            // Handles an event only while the fragment is attached to its activity.
            if (isAdded) {
                when (it) {
                    BatchReceiptEvent.LOADED -> {

                    }
                    BatchReceiptEvent.RECEIPT_SENT -> {

                    }
                }
            }
        }
    }

    fun showModal(fragment: Fragment) {
        // Using replace leaves at most one fragment in modal_container at a time.
        childFragmentManager.beginTransaction()
                .replace(R.id.modal_container, fragment)
                .commit()
    }

    fun closeModal(fragment: Fragment) {
        // commitAllowingStateLoss lets a modal close even after the state is saved, but the
        // removal may be lost if that state is later restored.
        childFragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
    }
}
