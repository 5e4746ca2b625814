/*
 * Package-type tab whose item clicks toggle options on the view model owned by its parent
 * fragment.
 */
package com.talrozo.driver.ui.driver

import android.view.View
import androidx.fragment.app.Fragment
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentPackagesBinding
import com.talrozo.driver.ui.base.BaseFragment

class PackagesFragment : BaseFragment<FragmentPackagesBinding, DriverDetailsViewModel>() {

    override val layoutId = R.layout.fragment_packages

    override fun getViewModelOwner(): Fragment = requireParentFragment()

    /**
     * Clicks on anything other than a PackageTypeViewModel do nothing. The flipped flag lives in
     * the shared list that updateSettings reads.
     */
    fun onItemClicked(view: View, item: Any?, position: Int) {
        (item as? PackageTypeViewModel)?.let {
            it.enabled = !it.enabled
            viewModel.optionsChanged = true
        }
    }
}
