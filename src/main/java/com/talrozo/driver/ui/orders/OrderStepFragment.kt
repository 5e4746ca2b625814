/*
 * Base for order-flow step fragments nested in an OrderHostFragment: each step uses the host's
 * OrderFlowViewModel, reacts to its events and builds its views in setupUi, which scheduleWhenIdle
 * runs.
 */
package com.talrozo.driver.ui.orders

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import com.talrozo.driver.ui.base.BaseFragment

abstract class OrderStepFragment<T : ViewDataBinding>: BaseFragment<T, OrderFlowViewModel>() {
  val host get() = parentFragment as OrderHostFragment

  /**
   * Scoping the view model to the host lets every step share one instance.
   */
  override fun getViewModelOwner(): ViewModelStoreOwner = this.host

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Events that arrive while the fragment is detached are ignored, and PHONE_LOADED opens the
    // dialer with the client's number.
    viewModel.addEventHandler(this) { if (isAdded) onViewModelEvent(it as OrderEvent) }

    scheduleWhenIdle(viewModel) {
      setupUi()
    }
  }

  protected abstract fun setupUi()

  private fun onViewModelEvent(e: OrderEvent) = when(e) {
    OrderEvent.PHONE_LOADED ->
      startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${viewModel.clientPhone}")))
    else -> {}
  }
}
