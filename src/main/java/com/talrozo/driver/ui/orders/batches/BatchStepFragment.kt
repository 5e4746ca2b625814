/*
 * Serves as the base for the batch flow step fragments: each step is a child of a
 * BatchHostFragment and takes its BatchFlowViewModel from that host, so all steps share one view
 * model and its state. View creation is fixed here so that every step registers for view-model
 * events and then builds its UI once the view model is idle. The only event handled is a loaded
 * phone number, which opens the dialer.
 */
package com.talrozo.driver.ui.orders.batches

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import com.talrozo.driver.ui.base.BaseFragment

abstract class BatchStepFragment<T : ViewDataBinding> : BaseFragment<T, BatchFlowViewModel>() {

    /**
     * The cast assumes the parent is a BatchHostFragment; any other parent throws a
     * ClassCastException.
     */
    val host: BatchHostFragment
        get() = parentFragment as BatchHostFragment

    override fun getViewModelOwner(): ViewModelStoreOwner = host

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events can arrive after the fragment is detached, and isAdded stops startActivity from
        // being called on a fragment without a host.
        viewModel.addEventHandler(this) { if (isAdded) onViewModelEvent(it as BatchEvent) }
        scheduleWhenIdle(viewModel) { setupUi() }
    }

    private fun onViewModelEvent(event: BatchEvent) {
        when (event) {
            // ACTION_DIAL only fills in the dialer with the number and leaves placing the call to
            // the user.
            BatchEvent.PHONE_LOADED -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${viewModel.clientPhone}")))
            else -> Unit
        }
    }

    protected abstract fun setupUi()
}
