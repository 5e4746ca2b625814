package com.talrozo.driver.ui.orders.batches

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchPreDropoffBinding
import com.talrozo.driver.ui.orders.batches.dropoff.BatchDropoffChecklistFragment
import com.talrozo.driver.ui.orders.dialogs.BatchPointPopupFragment

/**
 * Arrived at a dropoff: the recipient, the order's packages and its instructions, a call button,
 * and continue to the dropoff checklist.
 */
class BatchPreDropoffFragment : BatchStepFragment<FragmentBatchPreDropoffBinding>() {

    override val layoutId = R.layout.fragment_batch_pre_dropoff

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_point_dropoff))
        // Loaded here so the menu can offer the failed attempt.
        viewModel.loadFailureReasons()
        binding.btnCall.setOnClickListener { viewModel.loadClientPhone() }
        binding.btnIssues.setOnClickListener(ContactMenuClickListener(this))
        binding.tvPointDetails.setOnClickListener { host.showModal(BatchPointPopupFragment()) }
        binding.btnContinue.setOnClickListener { host.navigateTo(BatchDropoffChecklistFragment()) }
    }
}
