/*
 * Qualifications tab whose item clicks toggle options on the view model owned by its parent
 * fragment.
 */
package com.talrozo.driver.ui.driver

import android.view.View
import androidx.fragment.app.Fragment
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentQualificationsBinding
import com.talrozo.driver.ui.base.BaseFragment

class QualificationsFragment : BaseFragment<FragmentQualificationsBinding, DriverDetailsViewModel>() {

    override val layoutId = R.layout.fragment_qualifications

    override fun getViewModelOwner(): Fragment = requireParentFragment()

    /**
     * Clicks on anything other than a QualificationViewModel do nothing. The flipped flag stays on
     * the shared item that updateSettings sends.
     */
    fun onItemClicked(view: View, item: Any?, position: Int) {
        (item as? QualificationViewModel)?.let {
            it.enabled = !it.enabled
            viewModel.optionsChanged = true
        }
    }
}
