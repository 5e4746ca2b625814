package com.talrozo.driver.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentHomeBinding
import com.talrozo.driver.models.PaymentMethodState
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.dialogs.showLocationAccessPermission
import com.talrozo.driver.ui.dialogs.showLocationAccessSettings
import com.talrozo.driver.ui.dialogs.showStripeDialog
import com.talrozo.driver.ui.dialogs.showVehicleSelectionDialog
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.hasPermissions

/**
 * Request codes must stay distinct so each result maps back to its request.
 */
private const val REQUEST_APP_SETTINGS = 894
private const val REQUEST_LOCATION_PERMISSION = 1
private const val REQUEST_LOCATION_SETTINGS = 671

/**
 * Home: the counts of available and active orders (or shifts), refreshed on a timer while shown
 * and on pull; the agreements banner; the active vehicle; and, once the session is checked, the
 * vehicle check and the location permission that tracking needs. Shares MainViewModel with
 * MainActivity.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, MainViewModel>() {

    override val layoutId = R.layout.fragment_home

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * Refresh is offered while no refresh runs (the binding asks only then) and a session exists.
     */
    @get:Bindable
    var canRefresh: Boolean by notifyChange(true, BR.canRefresh)

    /**
     * Orders or shifts: the shifts area only for drivers of a shopper area who chose Shop.
     */
    private val areaCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (propertyId == BR.hasShifts || propertyId == BR.hasDriverToggleState) showArea()
        }
    }

    private fun showArea() {
        val orders = viewModel.hasDriverToggleState || !viewModel.hasShifts
        binding.actAreaOrders.isVisible = orders
        binding.actAreaShifts.isVisible = !orders
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, ViewModelEventHandler(this, this))

        binding.toolbar.setNavigationOnClickListener { getNavDelegate()?.openMenu() }
        binding.btnNotifications.setOnClickListener {
            findNavController().safeNavigate(R.id.action_homeFragment_to_notificationsFragment)
        }
        binding.btnAvailableOrders.setOnClickListener {
            findNavController().safeNavigate(R.id.action_homeFragment_to_availableOrdersListFragment)
        }
        binding.btnActiveOrders.setOnClickListener {
            findNavController().safeNavigate(R.id.action_homeFragment_to_activeOrdersListFragment)
        }
        binding.btnAvailableShifts.setOnClickListener { showShifts("available") }
        binding.btnActiveShifts.setOnClickListener { showShifts("active") }
        binding.btnRefresh.setOnClickListener { refresh() }
        binding.containerRefresh.setOnClickListener { refresh() }
        binding.btnRefreshShifts.setOnClickListener { refresh() }
        binding.containerRefreshShifts.setOnClickListener { refresh() }
        binding.btnAvailableAgreements.setOnClickListener {
            findNavController().safeNavigate(R.id.action_homeFragment_to_homeAgreementsFragment)
        }
        binding.btnChangeVehicle.setOnClickListener {
            requireContext().showVehicleSelectionDialog(viewModel.vehiclesList, viewModel)
        }
        binding.tglBtnDriveShop.check(if (viewModel.hasDriverToggleState) R.id.btn_drive else R.id.btn_shop)
        binding.tglBtnDriveShop.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                viewModel.hasDriverToggleState = checkedId == R.id.btn_drive
                refresh()
            }
        }

        viewModel.addOnPropertyChangedCallback(areaCallback)
        showArea()

        if (viewModel.initComplete) VehicleDetailsCheck(this).invoke()
    }

    override fun onDestroyView() {
        viewModel.removeOnPropertyChangedCallback(areaCallback)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        refresh()
        viewModel.startOrdersRefreshTimer()
        // A payout the server wants reviewed: the survey, and the store's review flow.
        if (viewModel.isAppReview()) {
            viewModel.setAppReview()
            SurveyRatingRequest(this).invoke()
            view?.post(ReviewRequestRunnable(this))
        }
    }

    override fun onPause() {
        viewModel.stopOrdersRefreshTimer()
        super.onPause()
    }

    /**
     * Errors of home's requests: a non-compliance offers the compliance module, others are told.
     */
    override fun onViewModelError(e: Throwable) = NotCompliantErrorHandler(this).invoke(e)

    fun onViewModelEvent(event: MainEvent) {
        when (event) {
            // After the session check has finished (it marks a pending activation after this event).
            MainEvent.INIT_COMPLETE -> scheduleWhenIdle(viewModel) { VehicleDetailsCheck(this).invoke() }
            // A driver without a payout account is offered to connect one.
            MainEvent.ACCOUNT_PAYMENT -> if (viewModel.stripeConnectionState != PaymentMethodState.REGISTERED) {
                requireContext().showStripeDialog {
                    findNavController().safeNavigate(HomeFragmentDirections.actionHomeFragmentToStripeConnectFragment(false))
                }
            }
            else -> Unit
        }
    }

    private fun refresh() {
        if (viewModel.hasDriverToggleState) viewModel.refreshOrders()
        else viewModel.refreshShifts()
    }

    private fun showShifts(list: String) {
        findNavController().safeNavigate(R.id.action_homeFragment_to_availableActiveShiftListFragment, bundleOf("type" to list))
    }

    /**
     * Tracking needs the fine location permission and location turned on; each missing one is
     * explained before it is asked for.
     */
    fun checkLocationPermission() {
        val context = requireContext()
        if (!hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            context.showLocationAccessPermission {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    REQUEST_LOCATION_PERMISSION
                )
            }
            return
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            context.showLocationAccessSettings {
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS)
            }
            return
        }
        viewModel.enableLocationUpdates()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_LOCATION_PERMISSION) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkLocationPermission()
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Denied for good: only the app's settings can grant it now.
            startActivityForResult(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)),
                REQUEST_APP_SETTINGS
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOCATION_SETTINGS || requestCode == REQUEST_APP_SETTINGS) checkLocationPermission()
    }
}
