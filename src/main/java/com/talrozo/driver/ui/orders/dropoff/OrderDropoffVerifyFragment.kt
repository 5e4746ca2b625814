package com.talrozo.driver.ui.orders.dropoff

import android.Manifest
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderDropoffVerifyBinding
import com.talrozo.driver.models.DocumentCaptureModeType
import com.talrozo.driver.models.FailReason
import com.talrozo.driver.models.SelectedIdType
import com.talrozo.driver.ui.dialogs.InvalidIdDialog
import com.talrozo.driver.ui.dialogs.OrderDropoffVerifyDialog
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showIdFormDialog
import com.talrozo.driver.ui.dialogs.showIdTypeSelectorDialog
import com.talrozo.driver.ui.dialogs.showIdVerificationDialog
import com.talrozo.driver.ui.dialogs.showInvalidIdDialog
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.OrderStepFragment
import net.zenvevik.core.dialogs.toast
import net.zenvevik.core.util.hasPermissions

/**
 * Verifies the recipient at the dropoff: their ID when the point needs it (scanned, then checked
 * for age, expiry and name in OrderDropoffVerifyDialog) and their signature. An underage or
 * expired ID is reported and offers the failed attempt; a name that does not match asks to retry.
 */
class OrderDropoffVerifyFragment : OrderStepFragment<FragmentOrderDropoffVerifyBinding>() {

    override val layoutId = R.layout.fragment_order_dropoff_verify

    /**
     * Why the last scanned ID was refused (expired or underage); the failed-attempt popup follows
     * once the fail reasons are loaded.
     */
    var idState: InvalidIdDialog? = null

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_point_dropoff))
        viewModel.addEventHandler(this, FailReasonsLoadedHandler(this, this))
        binding.btnContinue.setOnClickListener { startVerification() }
        binding.btnIssues.setOnClickListener(OrderDropoffClickListener(this))
        viewModel.activePointData.signatureImage?.let { binding.ivSignature.setImageBitmap(it) }
    }

    /**
     * A point that needs an ID asks how to take it (scan or by hand) and which document it is; a
     * signature alone goes straight to the signature.
     */
    fun startVerification() {
        if (viewModel.nextPoint?.requireIdScan != true) {
            showVerifyDialog(SelectedIdType.ID)
            return
        }
        requireContext().showIdVerificationDialog(
            onConfirmScan = {
                requireContext().showIdTypeSelectorDialog(true, onScan = { showVerifyDialog(it) }, onEnterManual = { enterId(it) }, onBack = {})
            },
            onConfirmEnter = {
                requireContext().showIdTypeSelectorDialog(false, onScan = { showVerifyDialog(it) }, onEnterManual = { enterId(it) }, onBack = {})
            },
            onBack = {}
        )
    }

    /**
     * The ID typed in by hand (IdFormDialog checks age, expiry and name), then the signature.
     */
    private fun enterId(type: SelectedIdType) {
        requireContext().showIdFormDialog(type, viewModel,
            onConfirm = { showVerifyDialog(type) },
            onInvalidId = { reason, _, birthDate, expirationDate ->
                onInvalidId(type, reason, "", birthDate, expirationDate, DocumentCaptureModeType.MANUAL)
            },
            onBack = {})
    }

    private fun showVerifyDialog(type: SelectedIdType) {
        OrderDropoffVerifyDialog(
            requireContext(),
            viewModel,
            type,
            openIdScanner = { openIdScanner() },
            onConfirm = { continueDropoff(DropoffStep.VERIFY) },
            onIssues = { reason, mode, birthDate, expirationDate ->
                onInvalidId(type, reason, mode, birthDate, expirationDate, DocumentCaptureModeType.SCAN)
            },
            onBack = {}
        ).show()
    }

    /**
     * The ID scanner needs the camera and a BlinkID licence; without the licence (none ships with
     * the app) it cannot start, and the driver is told so. A scan that does come back is stored
     * on the point and handed to the open verify dialog (viewModel.notifyChangeIdScan).
     */
    private fun openIdScanner() {
        if (!requireContext().hasPermissions(Manifest.permission.CAMERA)) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQ_ID_SCAN)
            return
        }
        toast("The ID scanner is not available")
    }

    /**
     * A refused ID: reported to the server, then the failed attempt (underage, expired) or a new
     * try (name does not match).
     */
    private fun onInvalidId(type: SelectedIdType, reason: String, documentType: String, birthDate: String, expirationDate: String,
                            captureMode: DocumentCaptureModeType) {
        val orderId = viewModel.order?.orderId ?: return
        viewModel.orderIDScanIssue(reason, documentType, birthDate, expirationDate, type.toString().toLowerCase(),
            captureMode.toString().toLowerCase(), orderId)
        when (reason) {
            "underage" -> {
                idState = InvalidIdDialog.UNDERAGE
                viewModel.loadFailureReasons()
            }
            "invalid" -> {
                idState = InvalidIdDialog.EXPIRED
                viewModel.loadFailureReasons()
            }
            else -> requireContext().showInvalidIdDialog(reason) { startVerification() }
        }
    }

    /**
     * Offers to report the failed attempt for the refused ID with failReason.
     */
    fun showFailedAttemptPopup(title: String, failReason: FailReason) {
        idState = null
        requireContext().showConfirm(
            getString(R.string.dialog_failed_attempt_title),
            getString(R.string.dialog_failed_attempt_message, title),
            getString(R.string.alert_yes),
            getString(R.string.alert_no)
        ) {
            requireContext().showLoaderFor(viewModel, getString(R.string.order_reported_failed_attempt))
            viewModel.reportFailure(failReason.id)
        }
    }
}
