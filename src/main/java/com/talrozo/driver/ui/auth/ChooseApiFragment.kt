/*
 * Sits as a child of LoginFragment and uses its LoginViewModel, so every button here acts on the
 * log-in screen's view model. The parent removes this fragment through closeModal, and error
 * reporting is left to the parent. Hosting it anywhere else breaks it: requireParentFragment
 * throws, and close does nothing under another parent.
 */
package com.talrozo.driver.ui.auth

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.talrozo.driver.R
import com.talrozo.driver.injector
import com.talrozo.driver.databinding.DialogChooseBaseUrlBinding
import com.talrozo.driver.services.ApiOption
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.base.BaseFragment
import net.zenvevik.core.dialogs.toast

/**
 * The developer's API environment chooser over the log-in screen: each button stores its option
 * and restarts the app; CUSTOM first stores the REST base URL and GraphQL host entered.
 */
class ChooseApiFragment : BaseFragment<DialogChooseBaseUrlBinding, LoginViewModel>() {

    override val layoutId = R.layout.dialog_choose_base_url

    /**
     * requireParentFragment throws IllegalStateException when this fragment has no parent
     * fragment.
     */
    override fun getViewModelOwner(): Fragment = requireParentFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnQa.setOnClickListener { viewModel.updateApiOption(ApiOption.QA) }
        binding.btnNewQa.setOnClickListener { viewModel.updateApiOption(ApiOption.NEW_QA) }
        binding.btnDev.setOnClickListener { viewModel.updateApiOption(ApiOption.DEV) }
        binding.btnStg.setOnClickListener { viewModel.updateApiOption(ApiOption.STG) }
        binding.btnProd.setOnClickListener { viewModel.updateApiOption(ApiOption.PROD) }
        binding.btnCustom.setOnClickListener { chooseCustom() }
        binding.btnCopyToken.setOnClickListener { copyToken() }
        binding.btnClose.setOnClickListener { close() }
    }

    private fun chooseCustom() {
        val url = binding.etUrl.text?.toString()?.trim().orEmpty()
        val urlGraphql = binding.etUrlGraphql.text?.toString()?.trim().orEmpty()
        // Both fields are checked on each press, so both errors can show at once, and a field that
        // is now filled loses its old error; the layout named textInputLayoutEmail carries the URL
        // field's error.
        binding.textInputLayoutEmail.error = if (url.isEmpty()) getString(R.string.alert_error) else null
        binding.tilUrlGraphql.error = if (urlGraphql.isEmpty()) getString(R.string.alert_error) else null
        // Nothing is stored unless both addresses are non-empty.
        if (url.isEmpty() || urlGraphql.isEmpty()) return
        // The custom addresses are stored before CUSTOM is selected, so they are already in place
        // when the option switches.
        viewModel.updateUrlGraphQl(url, urlGraphql)
        viewModel.updateApiOption(ApiOption.CUSTOM)
    }

    private fun copyToken() {
        // Reads the entry stored under "token"; when it is missing, the clipboard and the toast
        // receive an empty string.
        val token = requireContext().injector.get<UserDataStorage>()["token"].orEmpty()
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("token", token))
        toast(token)
    }

    /**
     * Removal goes through the parent's child fragment manager, which also owns the modal
     * container.
     */
    private fun close() {
        (parentFragment as? LoginFragment)?.closeModal(this)
    }

    /**
     * The log-in screen, which shares the view model, reports its errors.
     */
    override fun onViewModelError(e: Throwable) = Unit

    override fun onBackPressed(): Boolean {
        // Back is always consumed here, so it closes only this modal and never leaves the log-in
        // screen.
        close()
        return true
    }
}
