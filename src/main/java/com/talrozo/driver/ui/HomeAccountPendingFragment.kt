package com.talrozo.driver.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentHomePendingApprovalBinding
import com.talrozo.driver.ui.base.BaseFragment

/**
 * These request codes must stay distinct so that each result can be told apart.
 */
private const val REQUEST_LOCATION_PERMISSION = 1
private const val REQUEST_LOCATION_SETTINGS = 671
private const val REQUEST_APP_SETTINGS = 894

/**
 * Home while the account waits for approval: the approval notice shows as a modal over it at
 * first. Shares MainViewModel with MainActivity.
 */
class HomeAccountPendingFragment : BaseFragment<FragmentHomePendingApprovalBinding, MainViewModel>() {

    override val layoutId = R.layout.fragment_home_pending_approval

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { getNavDelegate()?.openMenu() }
        if (savedInstanceState == null) showModal(DialogAccountPending())
    }

    fun showModal(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.modal_container, fragment).commit()
    }

    fun closeModal(fragment: Fragment) {
        childFragmentManager.beginTransaction().remove(fragment).commit()
    }
}
