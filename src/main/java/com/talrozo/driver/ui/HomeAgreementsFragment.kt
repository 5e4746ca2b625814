/*
 * Shows a driver's pending agreements one at a time in a WebView and records the driver's answer
 * to each. The view model loads the list and emits TERMS_RECEIVED, and on that event the fragment
 * loads the first agreement's link. Each accept, reject or ignore goes through the view model,
 * whose AGREEMENT_HANDLED event makes the fragment step to the next agreement, or go home after
 * the last. Continue only acts once unlocked is true, and the page can set that flag through the
 * JavaScript bridge.
 */
package com.talrozo.driver.ui

import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.Bindable
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.BR
import com.talrozo.driver.BuildConfig
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentHomeAgreementsBinding
import com.talrozo.driver.ui.auth.register.TermsFragment
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.safeNavigate
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class HomeAgreementsFragment : BaseFragment<FragmentHomeAgreementsBinding, HomeAgreementsViewModel>() {

    override val layoutId = R.layout.fragment_home_agreements

    /**
     * When the TermsAgree build flag is false this starts true, so Continue works at once.
     * Otherwise Continue waits for the page to call onUnlocked.
     */
    private var unlocked = !BuildConfig.TermsAgree

    /**
     * The view!! call throws if the fragment has no view, so this is only usable between view
     * creation and destruction.
     */
    val navController get() = view!!.findNavController()

    private var pageLoading = false

    /**
     * While the agreement's page loads; the binding shows its progress over the page.
     */
    @Bindable
    fun getUrlLoading() = pageLoading

    /**
     * Notifies BR.urlLoading so that the binding calls getUrlLoading again. It is set to true
     * before every loadUrl and to false in onPageFinished.
     */
    fun setUrlLoading(loading: Boolean) {
        pageLoading = loading
        notifyPropertyChanged(BR.urlLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, { event ->
            if (event == HomeAgreementsEvent.TERMS_RECEIVED) {
                setUrlLoading(true)
                // Loads the agreement at index 0. The view model sets its bound fields for step 0
                // before it emits this event.
                binding.webView.loadUrl(viewModel.driverAgreements!!.first().link)
            }
            if (event == HomeAgreementsEvent.AGREEMENT_HANDLED) {
                navigateToNextAgreement()
            }
        })
        onBindViewModel()
    }

    private fun onBindViewModel() {
        binding.webView.settings.javaScriptEnabled = true
        // The page's script reaches TermsJsInterface under the TermsFragment.JS_INTERFACE name,
        // and that is how it can unlock Continue.
        binding.webView.addJavascriptInterface(TermsJsInterface(), TermsFragment.JS_INTERFACE)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) = setUrlLoading(false)
        }
        binding.cbAgree.setOnCheckedChangeListener(::onCheckedChangeListener)
        binding.btnContinue.setOnClickListener { btnContinue ->
            if (unlocked || BuildConfig.TermsAgree) {
                // A non-blank action means the answer goes to the server. The step only advances
                // when the view model later emits AGREEMENT_HANDLED. A blank action moves on
                // locally with no server call.
                if (viewModel.action.isNotBlank()) {
                    try {
                        viewModel.driverAgreements?.get(viewModel.currentStep)?.id?.let {
                            viewModel.acceptAgreement(it)
                            viewModel.atLastStep = !viewModel.atLastStep
                        }
                    } catch (e: IOException) {
                        Timber.e(e)
                        findNavController().navigate(HomeAgreementsFragmentDirections.actionToHome())
                    }
                } else {
                    navigateToNextAgreement()
                    binding.cbAgree.isChecked = false
                }
            } else {
                // Dims the button to show that it is still locked until the page reports
                // onUnlocked.
                binding.btnContinue.alpha = 0.5f
            }
        }

        binding.btnNotInterested.setOnClickListener {
            // A mandatory agreement needs an explicit confirmation before it is rejected, and
            // Cancel leaves everything unchanged. A non-mandatory agreement is ignored without
            // asking.
            if (viewModel.mandatory) {
                android.app.AlertDialog.Builder(context!!)
                    .setTitle(Html.fromHtml("<font color='#ff7f27'>Confirmation</font>"))
                    .setMessage(Html.fromHtml("<font color='#ff7f27'>Without accepting the ${viewModel.driverAgreements?.get(viewModel.currentStep)?.title
                        ?: "agreement"}, you won’t be able to drive your cargo with Acme Courier</font>"))
                    .setPositiveButton("Continue") { dialog, which ->
                        viewModel.driverAgreements?.get(viewModel.currentStep)?.let {
                            viewModel.rejectAgreement(it.id)
                        }
                    }
                    .setNegativeButton("Cancel") { dialog, which ->

                    }
                    .show()
            } else {
                viewModel.driverAgreements?.get(viewModel.currentStep)?.let {
                    viewModel.ignoreAgreement(it.id)
                }
            }
        }
    }

    /**
     * The shown agreement was handled: the next one, or back home after the last.
     */
    fun navigateToNextAgreement() {
        val agreements = viewModel.driverAgreements ?: return
        // With 3 agreements, step 2 meets 2 >= 2 and goes home. At step 0 the step rises to 1 and
        // agreements[1] is loaded.
        if (viewModel.currentStep >= agreements.size - 1) {
            findNavController().safeNavigate(HomeAgreementsFragmentDirections.actionToHome())
            return
        }
        // This must run before the read of agreements[viewModel.currentStep], because it advances
        // the index and refreshes the bound fields for the new step.
        viewModel.increaseCurrentStep()
        // Clears the checkbox so that the new agreement has to be checked on its own.
        binding.cbAgree.isChecked = false
        setUrlLoading(true)
        binding.webView.loadUrl(agreements[viewModel.currentStep].link)
    }

    private fun onCheckedChangeListener(compoundButton: CompoundButton, b: Boolean) {
        viewModel.validation?.apply {
            this.equals("Nope. I got this.").also {
                // Continue is enabled only when the validation text equals this fixed text. The
                // checked state b is not read.
                binding.btnContinue.isEnabled = it
            }
        }
    }

    private fun onEditorActionListener(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        // Returns true only for KEYCODE_ENTER, which marks the action as consumed. It applies the
        // same validation check as the checkbox listener.
        if (i == KeyEvent.KEYCODE_ENTER) {
            viewModel.validation?.apply {
                this.equals("Nope. I got this.").also {
                    binding.btnContinue.isEnabled = it
                }
            }
            return true
        }
        return false
    }

    /**
     * This is an inner class so that it can set the fragment's unlocked flag and reach its
     * binding.
     */
    inner class TermsJsInterface {
        // Invoked from the page's JavaScript; UI changes are posted to the main thread
        @JavascriptInterface
        fun onUnlocked() {
            GlobalScope.launch(Dispatchers.Main) {
                unlocked = true
                binding.btnContinue.alpha = 1f
            }
        }
    }
}
