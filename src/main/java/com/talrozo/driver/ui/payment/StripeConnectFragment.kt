package com.talrozo.driver.ui.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.Bindable
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentStripeConnectBinding
import com.talrozo.driver.ui.base.BaseFragment
import kotlinx.coroutines.launch

/**
 * Connects the driver's payout account: the payment provider's onboarding page, at the URL the
 * backend gives with the account, opens in the web view. When the page reports that it is done
 * (through the JavaScript interface "Android", onUnlocked) the account is reloaded, and the
 * screen is left as StripeConnectEventHandler decides.
 */
class StripeConnectFragment : BaseFragment<FragmentStripeConnectBinding, StripeConnectViewModel>() {

    override val layoutId = R.layout.fragment_stripe_connect

    val args: StripeConnectFragmentArgs by NavArgsLazy(StripeConnectFragmentArgs::class, StripeConnectFragmentNavArgs(this))

    private var isLoading = false

    @Bindable
    fun getLoading() = isLoading

    fun setLoading(loading: Boolean) {
        isLoading = loading
        notifyPropertyChanged(BR.loading)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                setLoading(false)
            }
        }
        binding.webView.addJavascriptInterface(StripeJsInterface(), "Android")

        viewModel.addEventHandler(this, StripeConnectEventHandler(this, this))
    }

    inner class StripeJsInterface {
        // Called on the web view's thread; the reload runs on the main thread.
        @JavascriptInterface
        fun onUnlocked() {
            launch { if (isAdded) reloadAfterUnlock() }
        }
    }
}
