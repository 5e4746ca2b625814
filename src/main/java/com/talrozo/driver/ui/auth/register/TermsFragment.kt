package com.talrozo.driver.ui.auth.register

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.Bindable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.BR
import com.talrozo.driver.BuildConfig
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentRegisterTermsBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.safeNavigate
import kotlinx.coroutines.launch
import net.zenvevik.core.binding.notifyChange

/**
 * Sign-up: the driver agreements, one page at a time. Continue accepts the shown agreement once
 * its page was read to the end (the page says so through [TermsJsInterface]) and, where the
 * agreement asks for it, the box is ticked; otherwise the warning modal explains what is missing.
 * An optional agreement can be skipped. After the last one the licence details follow.
 */
class TermsFragment : BaseFragment<FragmentRegisterTermsBinding, TermsViewModel>() {

    override val layoutId = R.layout.fragment_register_terms

    /**
     * While the agreement's page loads; the binding shows its progress over the page.
     */
    @get:Bindable
    @get:JvmName("getUrlLoading")
    var isUrlLoading by notifyChange(false, BR.urlLoading)

    /**
     * Whether the shown page was read to its end (a build flag may waive it).
     */
    var unlocked = BuildConfig.TermsAgree

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, TermsEventHandler(this, this))

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(TermsJsInterface(), JS_INTERFACE)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                isUrlLoading = false
            }
        }

        binding.btnContinue.setOnClickListener { onContinue() }
        binding.btnNotInterested.setOnClickListener {
            currentAgreementId()?.let { viewModel.ignoreAgreement(it) }
        }
        binding.ivBack.setOnClickListener {
            if (viewModel.currentStep > 0) {
                viewModel.decreaseCurrentStep()
                showCurrentAgreement()
            } else {
                findNavController().popBackStack()
            }
        }

        // Back on this screen with the agreements already loaded: show the one reached.
        if (viewModel.driverAgreements != null) showCurrentAgreement()
    }

    private fun onContinue() {
        val agreementId = currentAgreementId() ?: return
        when {
            !unlocked -> Unit
            viewModel.checkValidationEnabled && !binding.cbAgree.isChecked -> showModal(TermsCheckDialog())
            else -> viewModel.acceptAgreement(agreementId)
        }
    }

    private fun currentAgreementId(): String? =
        viewModel.driverAgreements?.getOrNull(viewModel.currentStep)?.id

    /**
     * The shown agreement was accepted or skipped: the next one, or the licence after the last.
     */
    fun navigateToNextAgreement() {
        val agreements = viewModel.driverAgreements ?: return
        if (viewModel.currentStep >= agreements.size - 1) {
            findNavController().safeNavigate(TermsFragmentDirections.actionTermsToLicenseDetails())
            return
        }
        viewModel.increaseCurrentStep()
        showCurrentAgreement()
    }

    private fun showCurrentAgreement() {
        val agreement = viewModel.driverAgreements?.getOrNull(viewModel.currentStep) ?: return
        unlocked = BuildConfig.TermsAgree
        binding.btnContinue.alpha = if (unlocked) 1f else 0.5f
        binding.cbAgree.isChecked = false
        isUrlLoading = true
        binding.webView.loadUrl(agreement.link)
    }

    fun showModal(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.modal_container, fragment).commit()
    }

    fun closeModal(fragment: Fragment) {
        childFragmentManager.beginTransaction().remove(fragment).commit()
    }

    /**
     * Called by the agreement's page (as window.Android) once it was scrolled to its end.
     */
    inner class TermsJsInterface {
        val termsFragment: TermsFragment
            get() = this@TermsFragment

        // The page calls in on a WebView thread; the screen is changed on the main thread.
        @JavascriptInterface
        fun onUnlocked() {
            termsFragment.launch { TermsJsInterfaceUnlock(this@TermsJsInterface)() }
        }
    }

    companion object {
        /**
         * The name the agreement pages call the interface by.
         */
        const val JS_INTERFACE = "Android"
    }
}
