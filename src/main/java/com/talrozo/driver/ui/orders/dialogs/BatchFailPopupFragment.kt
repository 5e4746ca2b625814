/*
 * Lists fail reasons over a batch step and reports one through the parent's BatchFlowViewModel. A
 * reason without a photo is reported at once. A reason that takes a photo is kept in selected
 * while the photo picker runs, and the picker's result resumes the report. Every report goes
 * through a yes/no confirmation before the loader and reportFailure run. Closing, including by
 * back, asks the parent host to remove the popup.
 */
package com.talrozo.driver.ui.orders.dialogs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchPopupFailBinding
import com.talrozo.driver.models.FailReason
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel
import com.talrozo.driver.ui.orders.batches.BatchHostFragment
import net.zenvevik.picker.PhotoPicker

/**
 * Lets onActivityResult tell the picker's result apart from other results.
 */
private const val PICKER_REQ_CODE = 145

/**
 * Popup over a batch step: the point's failed-attempt reasons (item_batch_fail_reason). A reason
 * that takes a photo asks for it first; the failed attempt is reported after the driver confirms.
 */
class BatchFailPopupFragment : BaseFragment<FragmentBatchPopupFailBinding, BatchFlowViewModel>() {

    override val layoutId = R.layout.fragment_batch_popup_fail

    private var selected: FailReason? = null

    /**
     * Shares the parent fragment's view model, so reasons and the report belong to the batch flow
     * underneath.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireParentFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, BatchFailPopupFragmentEventHandler(this, this))
        binding.btnClose.setOnClickListener { close() }
    }

    fun onReasonSelected(reason: FailReason) {
        if (reason.requirePhoto != FailReason.NOT_AVAILABLE) {
            selected = reason
            // Picked photos are limited to 1280 by 1280 pixels.
            val intent = PhotoPicker.Builder(requireContext()).maxHeight(1280).maxWidth(1280).pickerMode(2).build()
            startActivityForResult(intent, PICKER_REQ_CODE)
        } else {
            report(reason, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that arrives with no remembered reason is ignored.
        val reason = selected ?: return
        if (requestCode != PICKER_REQ_CODE) return
        // A cancelled pick, or a result without data, gives a null path.
        val path = if (resultCode == Activity.RESULT_OK) data?.data?.path else null
        // A photo the reason requires is not optional.
        if (path == null && reason.requirePhoto == FailReason.REQUIRED) return
        // Reached for an optional photo even when the path is null, so the report is then sent
        // without a photo.
        report(reason, path)
    }

    private fun report(reason: FailReason, photoPath: String?) {
        requireContext().showConfirm(
            getString(R.string.dialog_failed_attempt_title),
            getString(R.string.dialog_failed_attempt_message, reason.message),
            getString(R.string.alert_yes),
            getString(R.string.alert_no)
        ) {
            requireContext().showLoaderFor(viewModel, getString(R.string.order_reported_failed_attempt))
            // photoPath may be null, either for a reason with no photo or for an optional photo
            // that was skipped.
            viewModel.reportFailure(reason.id, photoPath)
        }
    }

    /**
     * Does nothing unless the parent is a BatchHostFragment.
     */
    fun close() {
        (parentFragment as? BatchHostFragment)?.closeModal(this)
    }

    /**
     * Returns true after closing, reporting back as handled.
     */
    override fun onBackPressed(): Boolean {
        close()
        return true
    }
}
