package com.talrozo.driver.ui.shift

import android.Manifest
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentShiftDetailsBinding
import com.talrozo.driver.models.ShopperAuthType
import com.talrozo.driver.models.StatusShift
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.shift.dialogs.showIntroductoryShiftDialog
import com.talrozo.driver.util.safeNavigate
import com.talrozo.driver.util.toLatLng
import java.time.Duration
import java.util.TimeZone
import net.zenvevik.core.dialogs.showAlert
import net.zenvevik.core.util.hasPermissions

/**
 * One shift, opened with the arguments shiftId and type ("Available" for a shift to take, else one
 * the driver holds). A published shift is accepted here; an accepted one is cancelled, or started
 * inside its geofence, then runs a countdown to its end and is checked out (early with a reason).
 */
class ShiftDetailsFragment : BaseFragment<FragmentShiftDetailsBinding, ShiftDetailsViewModel>(),
    OnMapReadyCallback {

    override val layoutId = R.layout.fragment_shift_details

    /**
     * True until the shift has been loaded once; a view created again (back from the compliance
     * screen) shows the loaded shift without asking the server again.
     */
    var hasLoadShift = true

    private var countDownTimer: CountDownTimer? = null

    private var mapStarted = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, ShiftDetailsEventHandler(this, this))

        binding.toolbar.setNavigationOnClickListener(ShiftDetailsBackClickListener)
        binding.btnAccept.setOnClickListener {
            // Orientation shifts explain themselves before the driver takes one.
            if (viewModel.hasOrientation) requireContext().showIntroductoryShiftDialog { viewModel.acceptShift() }
            else viewModel.acceptShift()
        }
        binding.btnStart.setOnClickListener {
            when {
                !viewModel.startShift -> checkIn()
                viewModel.finishedTimer || timeLeft() <= 0 -> showConfirmationShiftCompleted()
                else -> showConfirmationMarkEarlyShift()
            }
        }
        binding.btnCancel.setOnClickListener(ShiftDetailsCancelClickListener(this))

        if (hasLoadShift) {
            setupUI(0)
            viewModel.loadShift(arguments?.getString("type") ?: "", arguments?.getString("shiftId") ?: "")
        } else {
            setupUI(viewModel.extrasInfoShift["status"]?.toIntOrNull() ?: 0)
        }
    }

    override fun onResume() {
        super.onResume()
        if (mapStarted) binding.mapView.onResume()
    }

    override fun onPause() {
        if (mapStarted) binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        stopCountDownTimer()
        if (mapStarted) binding.mapView.onDestroy()
        mapStarted = false
        super.onDestroyView()
    }

    /**
     * Shows what the status allows: accept a published shift; start or cancel an accepted one;
     * the countdown and check-out of a started one; the completed note. 0 = not loaded yet.
     */
    fun setupUI(status: Int) {
        stopCountDownTimer()
        val started = viewModel.startShift
        binding.btnAccept.isVisible = status == StatusShift.JOB_PUBLISHED
        binding.btnCancel.isVisible = status == StatusShift.JOB_ACTIVE && !started
        binding.btnStart.isVisible = status == StatusShift.JOB_ACTIVE
        binding.btnStart.text = getString(if (started) R.string.shift_details_end_shift else R.string.shift_details_start_shift)
        binding.areaPbTimer.isVisible = false
        binding.areaTimerFinishTxt.isVisible = status == StatusShift.JOB_COMPLETED
        if (status == 0) return

        // The geofence check needs a fix near the shift's location.
        updateLocation()
        if (!mapStarted) {
            mapStarted = true
            binding.mapView.onCreate(null)
            binding.mapView.onResume()
            binding.mapView.getMapAsync(this)
        }
        if (status == StatusShift.JOB_ACTIVE && started) startCountDownTimer()
    }

    override fun onMapReady(map: GoogleMap) {
        val position = viewModel.location.toLatLng()
        map.addMarker(MarkerOptions().position(position))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 14f))
        map.setOnMarkerClickListener(ShiftDetailsMarkerClickListener)
    }

    /**
     * Counts down to the shift's end. Before its start (checked in early) it first waits for the
     * start with the timer hidden.
     */
    fun startCountDownTimer() {
        stopCountDownTimer()
        val now = shiftClockNow()
        val start = viewModel.startDate.time
        val end = viewModel.endDate.time
        if (now < start) {
            binding.areaPbTimer.isVisible = false
            isCheckingEarly(Duration.ofMillis(start - now))
            return
        }
        val max = ((end - start) / 1000).toInt()
        binding.pbTimer.max = max
        binding.areaPbTimer.isVisible = true
        countDownTimer = ShiftCountDownTimer(this, max, maxOf(end - now, 0), 1000).start()
    }

    fun stopCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun isCheckingEarly(timeToChecking: Duration) {
        countDownTimer = ShiftStartWaitTimer(this, timeToChecking, timeToChecking.toMillis(), 1000).start()
    }

    /**
     * Milliseconds as hours, minutes and seconds, e.g. 3723000 gives "01:02:03".
     */
    fun hmsTimeFormatter(millis: Long): String {
        val seconds = millis / 1000
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /**
     * Milliseconds worked so far: from the shift's start, 0 before it.
     */
    fun getTotalTime(): Long = maxOf(shiftClockNow() - viewModel.startDate.time, 0)

    private fun timeLeft(): Long = viewModel.endDate.time - shiftClockNow()

    /**
     * Shift times are wall-clock times carried as GMT epoch milliseconds (the view model and the
     * lists format them in GMT), so "now" is the device's wall clock read the same way.
     */
    private fun shiftClockNow(): Long {
        val now = System.currentTimeMillis()
        return now + TimeZone.getDefault().getOffset(now)
    }

    private fun checkIn() {
        val geofenced = viewModel.extrasInfoShift["geofenceEnable"] == true.toString()
        if (geofenced && viewModel.distanceRestriction != DistanceRestriction.IN_RANGE) {
            updateLocation()
            showAlert(getString(R.string.order_gps_outside_range_message_required)) {
                positiveButton(R.string.alert_ok) { it.dismiss() }
            }
            return
        }
        showConfirmationStartShift()
    }

    /**
     * The last known fix, where the driver has allowed location (home asks for it).
     */
    private fun updateLocation() {
        if (requireContext().hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) viewModel.updateLocation()
    }

    private fun showConfirmationStartShift() {
        requireContext().showConfirm(
            getString(R.string.shift_details_start_shift),
            getString(R.string.confirm_info_start_shift),
            getString(R.string.alert_yes),
            getString(R.string.alert_no),
            StartShiftConfirmedAction(this)
        )
    }

    private fun showConfirmationShiftCompleted() {
        requireContext().showConfirm(
            getString(R.string.shift_details_end_shift),
            getString(R.string.confirm_info_check_out),
            getString(R.string.alert_yes),
            getString(R.string.alert_no),
            ShiftCompletedConfirmedAction(this)
        )
    }

    /**
     * The reasons to end early; the last one asks for the driver's own words.
     */
    private fun showConfirmationMarkEarlyShift() {
        val reasons = resources.getStringArray(R.array.shift_early_end_reasons).toList()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_reason_shift_title)
            .setItems(reasons.toTypedArray()) { _, which -> EarlyEndReasonChosenAction(this, reasons)(which) }
            .show()
    }

    fun showEarlyShift(reason: String) {
        requireContext().showConfirm(
            getString(R.string.shift_details_end_shift),
            getString(R.string.confirm_info_early_end_shift, reason),
            getString(R.string.alert_yes),
            getString(R.string.alert_no),
            EarlyEndShiftConfirmedAction(this, reason)
        )
    }

    /**
     * After check-in, a shift whose store asks for a compliance check by web page opens it.
     */
    fun showSortCompliance() {
        if (!isAdded) return
        val url = viewModel.shopperAuthContext
        if (viewModel.shopperAuthType == ShopperAuthType.URL && URLUtil.isNetworkUrl(url)) {
            findNavController().safeNavigate(R.id.action_shiftDetailsFragment_to_pharmacyComplianceFragment, bundleOf("url" to url))
        }
    }
}
