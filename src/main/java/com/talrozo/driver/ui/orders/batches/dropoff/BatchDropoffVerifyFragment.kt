package com.talrozo.driver.ui.orders.batches.dropoff

import android.Manifest
import android.os.Bundle
import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchDropoffVerifyBinding
import com.talrozo.driver.models.DocumentCaptureModeType
import com.talrozo.driver.models.FailReason
import com.talrozo.driver.models.SelectedIdType
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showIdTypeSelectorDialog
import com.talrozo.driver.ui.dialogs.showIdVerificationDialog
import com.talrozo.driver.ui.dialogs.showInvalidIdDialog
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.batches.BatchEvent
import com.talrozo.driver.ui.orders.batches.BatchStepFragment
import com.talrozo.driver.ui.orders.batches.dropoff.dialogs.showBatchDropoffVerifyDialog
import com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import net.zenvevik.core.dialogs.toast
import net.zenvevik.core.util.browse
import net.zenvevik.core.util.hasPermissions

private const val REQ_ID_SCAN = 1001
class BatchDropoffVerifyFragment :
  BatchStepFragment<FragmentBatchDropoffVerifyBinding>() {
  override val layoutId = R.layout.fragment_batch_dropoff_verify
  /**
   * The view model is the host's, shared with the other batch screens (BatchStepFragment).
   * Why the last scanned ID was refused; the failed-attempt popup follows once the fail reasons are
   * loaded.
   */
  private var idState: InvalidId? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.addEventHandler(this) {
      // The shared view model can emit after this fragment is detached, so events are ignored
      // unless it is added.
      if (isAdded && it === BatchEvent.FAILURE_REASONS_LOADED) {
        viewModel.failReasons?.firstOrNull { it.slug == "expired-id-no-id" }?.let {
          // A popup appears only once an ID problem is recorded; any state other than EXPIRED is
          // shown as underage.
          if (idState != null) {
            if (idState == InvalidId.EXPIRED)
              showFailedAttemptPopup("EXPIRED ID", it)
            else showFailedAttemptPopup("RECIPIENT UNDERAGE", it)
          }
        }
      }
    }
  }

  // Menu with contact/call actions, plus fail and cancel when the next stop allows them
  private val menuClickListener = View.OnClickListener {
    MenuDialog(requireContext()).apply {
      addButton(R.string.btn_order_contact) {
        val (blocked, message) = viewModel.accountBlocked()
        if (blocked) {
          context.showAccountBlocked(message) {}
        } else {
          requireContext().showLoaderFor(viewModel)
          // If a chat cannot be opened, the support link opens in the browser.
          if (!viewModel.validateOpenChat()) {
            browse(context.getString(R.string.contact_point_pickup_link_zendesk))
          }
        }
      }
      addButton(R.string.btn_call_client) {
        viewModel.callClient()
        requireContext().showLoaderFor(viewModel, getString(R.string.call_client_success))
      }
      // The fail popup needs the loaded fail reasons, so the button appears only when both
      // conditions hold.
      if (viewModel.nextPoint?.canFail == true && viewModel.failReasons != null) {
        addButton(R.string.btn_order_fail) {
          host.showModal(BatchFailPopupFragment())
        }
      }
      if (viewModel.nextOrder?.cancelable == true) {
        addButton(R.string.btn_order_cancel) {
          requireContext().showConfirm(
            getString(R.string.dialog_order_cancel_title),
            getString(R.string.dialog_order_cancel_message)
          ) {
            viewModel.cancelOrder()
          }
        }
      }
      show()
    }
  }

  override fun setupUi() {
    host.setToolbarTitle(getString(R.string.order_point_dropoff))
    binding.btnContinue.setOnClickListener { startVerification() }
    binding.btnIssues.setOnClickListener(menuClickListener)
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
        requireContext().showIdTypeSelectorDialog(true, onScan = { showVerifyDialog(it) }, onEnterManual = { showVerifyDialog(it) }, onBack = {})
      },
      onConfirmEnter = {
        requireContext().showIdTypeSelectorDialog(false, onScan = { showVerifyDialog(it) }, onEnterManual = { showVerifyDialog(it) }, onBack = {})
      },
      onBack = {}
    )
  }

  private fun showVerifyDialog(type: SelectedIdType) {
    requireContext().showBatchDropoffVerifyDialog(
      viewModel,
      type,
      openIdScanner = { openIdScanner() },
      onConfirm = { verified() },
      onIssues = { reason, mode, birthDate, expirationDate -> onInvalidId(type, reason, mode, birthDate, expirationDate) },
      onBack = {}
    )
  }

  /**
   * The recipient is verified: the checklist's verify step is checked and the checklist shown
   * again.
   */
  private fun verified() {
    viewModel.markCheckedStep(1)
    host.onBackPressed()
  }

  /**
   * The ID scanner needs the camera and a BlinkID licence; without the licence (none ships with the
   * app) it cannot start, and the driver is told so. A scan that does come back is stored on the
   * point and handed to the open verify dialog (viewModel.notifyChangeIdScan).
   */
  private fun openIdScanner() {
    if (!requireContext().hasPermissions(Manifest.permission.CAMERA)) {
      requestPermissions(arrayOf(Manifest.permission.CAMERA), REQ_ID_SCAN)
      return
    }
    toast("The ID scanner is not available")
  }

  /**
   * A refused ID: reported to the server, then the failed attempt (underage, expired) or a new try
   * (name does not match).
   */
  private fun onInvalidId(type: SelectedIdType, reason: String, mode: String, birthDate: String, expirationDate: String) {
    val orderId = viewModel.nextOrder?.orderId ?: return
    viewModel.orderIDScanIssue(reason, mode, birthDate, expirationDate, type.toString().lowercase(),
      DocumentCaptureModeType.SCAN.toString().lowercase(), orderId)
    when (reason) {
      "underage" -> {
        idState = InvalidId.UNDERAGE
        viewModel.loadFailureReasons()
      }
      "invalid" -> {
        idState = InvalidId.EXPIRED
        viewModel.loadFailureReasons()
      }
      else -> requireContext().showInvalidIdDialog(reason) { startVerification() }
    }
  }

  /**
   * Offers to report the failed attempt for the refused ID with failReason.
   */
  private fun showFailedAttemptPopup(title: String, failReason: FailReason) {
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
