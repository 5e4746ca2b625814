/*
 * Loads the page given under "url" into a web view with JavaScript enabled. It exposes two
 * bindable fields for the layout: urlLoading, true from page start to page finish, and title, read
 * from the page once it finishes. Back steps through the web view's history before leaving the
 * screen.
 */
package com.talrozo.driver.ui.orders

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentPharmacyComplianceBinding
import com.talrozo.driver.ui.MainViewModel
import com.talrozo.driver.ui.base.BaseFragment
import net.zenvevik.core.binding.notifyChange

/**
 * Destination pharmacyComplianceFragment: the compliance module (bundle key "url") a driver must
 * complete before taking the order, in a web view; the page's title names the screen.
 */
class PharmacyComplianceFragment : BaseFragment<FragmentPharmacyComplianceBinding, MainViewModel>() {

    override val layoutId = R.layout.fragment_pharmacy_compliance

    /**
     * The activity owns this MainViewModel, so this screen shares that instance with the
     * activity's other screens.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    @get:Bindable
    var title: String? by notifyChange(null, BR.title)

    @get:Bindable
    var urlLoading: Boolean by notifyChange(false, BR.urlLoading)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                urlLoading = true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                urlLoading = false
                // This may be null when the page gives no title.
                title = view.title
            }
        }
        // A missing or empty url loads nothing and leaves the web view blank.
        arguments?.getString("url")?.takeIf { it.isNotEmpty() }?.let { binding.webView.loadUrl(it) }
    }

    /**
     * Returns false once the history is used up, so the default back handling leaves the screen.
     */
    override fun onBackPressed(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return false
    }
}
