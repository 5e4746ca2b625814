/*
 * Shows the pending-approval home with a toolbar menu button, and hosts one modal at a time in its
 * child fragment manager. It enables location updates on the activity-scoped MainViewModel once
 * fine location is granted. The notice is added only on first creation, while the permission check
 * runs every time the view is created.
 */
package com.talrozo.driver.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentHomePendingApprovalBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.dialogs.showLocationAccessPermission
import net.zenvevik.core.util.hasPermissions

/**
 * Matched in onRequestPermissionsResult to recognise the answer to the location request.
 */
private const val REQUEST_LOCATION_PERMISSION = 1
private const val REQUEST_LOCATION_SETTINGS = 671
private const val REQUEST_APP_SETTINGS = 894

/**
 * Home while the account waits for activation: says so (the account-pending notice opens over
 * it), keeps the menu, and asks for the location permission that tracking needs.
 */
class HomeAccountPendingFragment : BaseFragment<FragmentHomePendingApprovalBinding, MainViewModel>() {

    override val layoutId = R.layout.fragment_home_pending_approval

    /**
     * Scopes MainViewModel to the host activity, so the location updates enabled here belong to
     * the activity's shared instance.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { getNavDelegate()?.openMenu() }
        // Skipped on restore because the child fragment manager brings back the saved modal
        // itself, and adding another would stack a duplicate.
        if (savedInstanceState == null) showModal(DialogAccountPending())
        checkLocationPermission()
    }

    fun showModal(fragment: Fragment) {
        // replace keeps at most one fragment in modal_container.
        childFragmentManager.beginTransaction().replace(R.id.modal_container, fragment).commit()
    }

    fun closeModal(fragment: Fragment) {
        childFragmentManager.beginTransaction().remove(fragment).commit()
    }

    private fun checkLocationPermission() {
        val context = requireContext()
        if (hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            viewModel.enableLocationUpdates()
        } else {
            // The explanation dialog is shown first, and only its callback asks the system for
            // fine and coarse location together.
            context.showLocationAccessPermission {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    REQUEST_LOCATION_PERMISSION
                )
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result, fine location, is checked. If fine is denied but coarse is
        // granted, updates stay off. An empty result array gives null and is ignored.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            viewModel.enableLocationUpdates()
        }
    }
}
