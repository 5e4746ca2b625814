/*
 * Opens the sort dialog for the available orders list with the fragment's view model. The dialog's
 * callback registers a property callback on that model, which scrolls the recycler back to the top
 * once the model is no longer busy.
 */
package com.talrozo.driver.ui.orders.lists

import android.view.View
import android.view.View.OnClickListener

import androidx.databinding.Observable

import com.talrozo.driver.ui.dialogs.showAvailableSortDialog

class AvailableSortClickListener(private val fragment: AvailableOrdersListFragment) : OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.requireContext()
        context.showAvailableSortDialog(fragment.viewModel) {
            fragment.viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                // Runs on every property change; while busy is true it does nothing, so the scroll
                // waits for the first change after loading ends.
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // Scroll to top when the list is reloaded
                    if (!fragment.viewModel.busy) {
                        fragment.binding.recycler.scrollToPosition(0)
                        // Passes this callback to removeAllHandlers once the scroll is done.
                        fragment.viewModel.removeAllHandlers(this)
                    }
                }
            })
        }
    }
}
