/*
 * Lists failure reasons and reports the chosen one as a failed attempt through the step's shared
 * view model. A reason that requires a photo is kept in photoReason while the photo picker runs,
 * and onActivityResult takes it back and reports it with the picked photo's path. Every report
 * goes through a confirm dialog that shows a loader, calls reportFailure and closes the popup.
 */
package com.talrozo.driver.ui.orders.dialogs

import android.app.Activity
import android.content.Intent
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderPopupFailBinding
import com.talrozo.driver.models.FailReason
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.OrderStepFragment
import net.zenvevik.picker.PhotoPicker

private const val PICKER_REQ_CODE = 146

/**
 * Popup over a step: why the point could not be completed. A chosen reason is reported as a
 * failed attempt at the point, with a photo first when the reason requires one.
 */
class OrderFailPopupFragment : OrderStepFragment<FragmentOrderPopupFailBinding>() {

    override val layoutId = R.layout.fragment_order_popup_fail

    /**
     * Set only while the picker is open for a photo-required reason, and cleared once a successful
     * result comes back.
     */
    private var photoReason: FailReason? = null

    override fun setupUi() {
        binding.tvTitle.text = getString(R.string.failure_reason_title)
        binding.btnClose.setOnClickListener { close() }
        // Reasons already loaded for the step are reused instead of being fetched again.
        if (viewModel.failReasons == null) viewModel.loadFailureReasons()
    }

    fun onReasonSelected(reason: FailReason) {
        if (reason.requirePhoto == FailReason.REQUIRED) {
            photoReason = reason
            startActivityForResult(
                PhotoPicker.Builder(requireContext()).maxHeight(1280).maxWidth(1280).pickerMode(2).build(),
                PICKER_REQ_CODE
            )
        } else {
            report(reason, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no pending reason is ignored. A cancelled pick leaves photoReason set, so
        // that reason stays pending until a later pick succeeds.
        val reason = photoReason ?: return
        if (requestCode == PICKER_REQ_CODE && resultCode == Activity.RESULT_OK) {
            photoReason = null
            report(reason, data?.data?.path)
        }
    }

    private fun report(reason: FailReason, photoPath: String?) {
        requireContext().showConfirm(
            getString(R.string.dialog_failed_attempt_title),
            getString(R.string.dialog_failed_attempt_message, reason.message),
            getString(R.string.alert_yes),
            getString(R.string.alert_no)
        ) {
            requireContext().showLoaderFor(viewModel, getString(R.string.order_reported_failed_attempt))
            viewModel.reportFailure(reason.id, photoPath)
            close()
        }
    }

    fun close() {
        host.closeModal(this)
    }

    override fun onBackPressed(): Boolean {
        close()
        return true
    }
}
