/*
 * Account-pending notice, shown in HomeAccountPendingFragment's modal container. The close button,
 * a tap on the container and the back key each ask that parent to remove it. Under any other
 * parent, close does nothing.
 */
package com.talrozo.driver.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.talrozo.driver.R
import com.talrozo.driver.databinding.DialogAccountPendingBinding
import com.talrozo.driver.ui.base.BaseFragment

class DialogAccountPending : BaseFragment<DialogAccountPendingBinding, AccountPendingViewModel>() {

    @LayoutRes
    override val layoutId = R.layout.dialog_account_pending

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener { close() }
        binding.containerDialog.setOnClickListener { close() }
    }

    private fun close() {
        (parentFragment as? HomeAccountPendingFragment)?.closeModal(this)
    }

    override fun onBackPressed(): Boolean {
        close()
        // The back press is reported as handled even if no parent removed the notice.
        return true
    }
}
