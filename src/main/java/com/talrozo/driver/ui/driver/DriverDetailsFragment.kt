/*
 * Hosts the driver details screen: a toolbar that opens the navigation menu, two tabs paged by
 * DriverDetailsPagerAdapter, and a save button that asks the view model to update settings. The
 * view model reports back through DriverSettingsEvent, and a success event shows a saved toast.
 */
package com.talrozo.driver.ui.driver

import android.os.Bundle
import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentDriverDetailsBinding
import com.talrozo.driver.ui.getNavDelegate
import com.talrozo.driver.ui.base.BaseFragment
import net.zenvevik.core.dialogs.toast

class DriverDetailsFragment : BaseFragment<FragmentDriverDetailsBinding, DriverDetailsViewModel>() {

    override val layoutId = R.layout.fragment_driver_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.addEventHandler<DriverSettingsEvent>(this) {
            // An event can arrive after the fragment is detached, when getString would have no
            // context to read from.
            if (!isAdded) return@addEventHandler

            when (it) {
                DriverSettingsEvent.SETTINGS_UPDATE_SUCCESS -> toast(getString(R.string.changes_saved_success))
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            getNavDelegate()?.openMenu()
        }

        binding.viewPager.apply {
            // With only two pages, a limit of two keeps both tab fragments alive while switching
            // tabs.
            offscreenPageLimit = 2
            adapter = DriverDetailsPagerAdapter(requireContext(), childFragmentManager)
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.btnSave.setOnClickListener { onSaveClicked() }
    }

    private fun onSaveClicked() {
        viewModel.updateSettings()
    }
}
