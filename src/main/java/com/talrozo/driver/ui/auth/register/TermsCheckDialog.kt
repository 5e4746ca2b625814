/*
 * Terms check panel nested inside a terms screen. Both the close button and the back key hide the
 * keyboard, then ask a TermsFragment parent to close this modal.
 */
package com.talrozo.driver.ui.auth.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.talrozo.driver.R
import com.talrozo.driver.databinding.DialogTermsCheckBinding
import com.talrozo.driver.ui.base.BaseFragment
import net.zenvevik.core.util.hideKeyboard

class TermsCheckDialog : BaseFragment<DialogTermsCheckBinding, TermsViewModel>() {
    override val layoutId = R.layout.dialog_terms_check

    /**
     * Scopes the view model to the parent so both share one TermsViewModel; a parent fragment is
     * required.
     */
    override fun getViewModelOwner(): Fragment = parentFragment!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener { close() }
    }

    private fun close() {
        hideKeyboard(binding.containerDialog)
        (parentFragment as? TermsFragment)?.closeModal(this)
    }

    override fun onBackPressed(): Boolean {
        close()
        // Returning true marks the back press as consumed here.
        return true
    }
}
