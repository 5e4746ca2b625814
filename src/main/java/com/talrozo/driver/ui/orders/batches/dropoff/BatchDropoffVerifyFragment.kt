package com.talrozo.driver.ui.orders.batches.dropoff

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.batches.BatchEvent
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel
import com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import kotlinx.android.parcel.Parcelize
import net.zenvevik.base.CoreFragment
import net.zenvevik.core.util.browse
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@Parcelize
private enum class InvalidId : Parcelable {
  EXPIRED,
  UNDERAGE
}
private const val REQ_ID_SCAN = 1001
class BatchDropoffVerifyFragment private constructor(args: Bundle) :
  CoreFragment(R.layout.fragment_batch_dropoff_verify, args) {
  /**
   * Android recreates fragments through a public no-argument constructor, so this one must stay
   * public and start from an empty Bundle.
   */
  constructor() : this(Bundle())
  /**
   * The view model is scoped to the activity and shared with the other batch screens.
   */
  private val viewModel: BatchFlowViewModel by sharedViewModel()
  override fun onCreate() {
    observe(viewModel.event) {
      // The shared view model can emit after this fragment is detached, so events are ignored
      // unless it is added.
      if (isAdded && it === BatchEvent.FAILURE_REASONS_LOADED) {
        viewModel.failReasons?.first { it.slug == "expired-id-no-id" }?.let {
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
}
