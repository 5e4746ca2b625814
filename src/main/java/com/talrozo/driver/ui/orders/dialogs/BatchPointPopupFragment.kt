/*
 * Shows a batch point popup inside a parent fragment, using the parent's BatchFlowViewModel. The
 * popup closes from either its close button or the back key.
 */
package com.talrozo.driver.ui.orders.dialogs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchPopupPointBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel
import com.talrozo.driver.ui.orders.batches.BatchHostFragment

class BatchPointPopupFragment :
    BaseFragment<FragmentBatchPopupPointBinding, BatchFlowViewModel>() {

    override val layoutId = R.layout.fragment_batch_popup_point

    /**
     * Scopes the view model to the parent fragment, so requireParentFragment throws if this popup
     * is not nested under a fragment.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireParentFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener {
            close()
        }
    }

    /**
     * Does nothing when the parent is not a BatchHostFragment.
     */
    fun close() {
        (parentFragment as? BatchHostFragment)?.closeModal(this)
    }

    override fun onBackPressed(): Boolean {
        close()
        return true
    }
}
