/*
 * Shows one shift's details through data binding and drives that shift through accept, cancel,
 * check-in and check-out. loadShift fetches the job, fills the bindable fields and the
 * extrasInfoShift map, and then starts location updates or shift tracking depending on the shift's
 * state. The action methods read the shift id from info and the job id and type label from
 * extrasInfoShift, so they depend on loadShift having filled them first. A location subscription
 * compares each incoming fix with the pickup location and sets distanceRestriction. Service calls
 * run inside execManaged, and each reports success by emitting a ShiftDetailsEvent.
 */
package com.talrozo.driver.ui.shift

import android.location.Location
import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.api.fixed
import com.talrozo.driver.models.InfoShift
import com.talrozo.driver.models.ShiftType
import com.talrozo.driver.services.ShiftService
import com.talrozo.driver.services.TrackingService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.isNotEmpty
import com.talrozo.driver.util.mainThread
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.locationFor
import net.zenvevik.core.util.orZero

/**
 * Takes ShiftService for job requests and TrackingService for location fixes and tracking modes;
 * events are emitted as ShiftDetailsEvent values.
 */
class ShiftDetailsViewModel(private val shiftService: ShiftService, private val trackingService: TrackingService) : BaseViewModel<ShiftDetailsEvent>() {
    @get:Bindable
    var type by notifyChange("Available", BR.type)
        private set

    @get:Bindable
    var hasOrientation by notifyChange(false, BR.hasOrientation)
        private set

    @get:Bindable
    var startShift by notifyChange(false, BR.startShift)
        private set

    @get:Bindable
    var finishedTimer by notifyChange(false, BR.finishedTimer)
        private set

    @get:Bindable
    var locationCode by notifyChange("", BR.locationCode)
        private set
    @get:Bindable
    var requirements by notifyChange("", BR.requirements)
        private set

    @get:Bindable
    var titleInstructions by notifyChange("", BR.titleInstructions)
    private set
    @get:Bindable
    var instructions by notifyChange("", BR.instructions)
        private set
    @get:Bindable
    var shopperAuthType by notifyChange(0, BR.shopperAuthType)
        private set
    @get:Bindable
    var shopperAuthContext by notifyChange("", BR.shopperAuthContext)
        private set

    /**
     * Holds the raw job type code that the when blocks in loadShift switch on; it is a plain
     * property, so assigning it raises no binding notification by itself.
     */
    @get:Bindable
    var typeJob:Int? = 0

    @get:Bindable
    var startDate by notifyChange(Date(0), BR.startDate)
        private set
    @get:Bindable
    var endDate by notifyChange(Date(0), BR.endDate)
        private set

    @get:Bindable
    var distanceRestriction by notifyChange(DistanceRestriction.OUTSIDE_RANGE, BR.distanceRestriction)
        private set

    @get:Bindable
    var info by notifyChange(InfoShift("...","...","...","...","...","..."), BR.info)
        private set

    /**
     * The map is changed in place rather than reassigned, so loadShift notifies BR.extrasInfoShift
     * explicitly after filling it.
     */
    @get:Bindable
    var extrasInfoShift by notifyChange(mutableMapOf<String, String>(), BR.extrasInfoShift)

    /**
     * Replaced in loadShift when pickup_location has at least two comma-separated parts;
     * setUpTrackingService measures distances from this point.
     */
    @get:Bindable
    var location by notifyChange(locationFor(39.1051425, -84.3020349), BR.location)
        private set


    fun loadShift(typeShift: String, shiftId: String) {
        execManaged {
            val response = shiftService.getShift(shiftId.toInt(), true).await()
            val job = response.data?.job()
            val brandName = job?.brand_name() ?: ""
            val cityBrand = job?.address().toString()
            // time_start is read as epoch milliseconds; a missing value becomes 0 through orZero.
            startDate = Date(job?.time_start()?.toLong().orZero())
            endDate = Date(job?.time_end()?.toLong().orZero())
            // All formatters use GMT, so displayed times follow GMT rather than the device zone.
            val formatterTime = SimpleDateFormat("hh:mma", Locale.US)
            formatterTime.timeZone = TimeZone.getTimeZone("GMT")
            val formatter = SimpleDateFormat("EEEE, LLLL dd", Locale.US)
            formatter.timeZone = TimeZone.getTimeZone("GMT")
            val formatterDay = SimpleDateFormat("EEEE", Locale.US)
            formatterDay.timeZone = TimeZone.getTimeZone("GMT")
            val date = formatter.format(startDate)
            // Yields a range such as "09:00AM - 05:00PM".
            val time = formatterTime.format(startDate) + " - " + formatterTime.format(endDate)
            // The payout string is later parsed as a number with commas stripped in shiftCompleted
            // and markEarlyEndShift.
            val payout = job?.payout()?.fixed("2").toString()
            val descriptionJob = job?.job_note() ?: ""
            val checkInNote = job?.checkin_note() ?: ""
            val checkOutNote = job?.checkout_note() ?: ""
            locationCode = job?.location_code() ?: ""
            typeJob = job?.type()
            // Comparing with true makes a null shift_started count as not started.
            startShift = job?.shift_started() == true
            hasOrientation = typeJob == 1
            val locationArray = job?.pickup_location()?.split(",")
            // The first part is read as latitude and the last as longitude, so "10.5,20.25" gives
            // locationFor(10.5, 20.25); any middle parts are ignored.
            if (!locationArray.isNullOrEmpty() && locationArray.size > 1) location = locationFor(locationArray.first().toDouble(), locationArray.last().toDouble())
            val day = formatterDay.format(startDate)
            // Available shifts carry an empty job id in info; extrasInfoShift always stores
            // job_id().toString().
            val jobId = if (ShiftType.AVAILABLE.toString() != typeShift) job?.job_id().toString() else ""

            info = InfoShift(shiftId, brandName, cityBrand, date, time, day, payout, jobId = jobId)

            type = typeShift
            // This label is sent with the accept, cancel, check-in and check-out calls; codes 4
            // and 5 both count as sorter work, and only 4 adds orientation.
            extrasInfoShift["type"] = when (typeJob) {
                1 -> "orientation"
                2 -> "shopper"
                3 -> "coordinator"
                5 -> "sorter"
                4 -> "sorter orientation"
                else -> ""
            }

            val formatterISO = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            formatterISO.timeZone = TimeZone.getTimeZone("GMT")
            extrasInfoShift["jobNote"] = descriptionJob
            extrasInfoShift["checkinNote"] = checkInNote
            extrasInfoShift["checkoutNote"] = checkOutNote
            extrasInfoShift["jobId"] = job?.job_id().toString()
            extrasInfoShift["jobDuration"] = job?.job_duration().toString()
            extrasInfoShift["status"] = job?.status().toString()
            extrasInfoShift["startDate"] = formatterISO.format(startDate)
            extrasInfoShift["endDate"] = formatterISO.format(endDate)
            extrasInfoShift["geofenceEnable"] = job?.geofence_enabled().toString()
            extrasInfoShift["geofenceRadius"] = job?.geofence_radius().toString()


            requirements = when (typeJob) {
                1 -> "On-Site Shopper Orientation and Education"
                2 -> "In-Store Shopping"
                5, 4 -> "In-Store Sorting"
                3 -> "In-Store Supervision"
                else -> ""
            }

            titleInstructions = when (typeJob) {
                1, 2, 3-> "Shopper Instructions"
                4, 5 -> "Sorter Shift Instructions"
                else -> ""
            }

            // Available shifts show the job note without tracking; otherwise an unstarted shift
            // turns on location updates and shows the check-in note, and a started one turns on
            // shift tracking and shows the check-out note.
            if (type == "Available") {
                instructions = descriptionJob
            } else if (!startShift){
                /*Start location updates*/
                trackingService.activateLocationUpdates()
                instructions = checkInNote
            } else if (startShift) {
                /* Start Shift tracking */
                trackingService.activateShiftTracking()
                instructions = checkOutNote
            }

            shopperAuthType = job?.shopper_auth_type() ?: 0
            shopperAuthContext = job?.shopper_auth_context().toString()

            // Subscribes only after location and geofenceRadius are set, because the distance
            // check reads both.
            setUpTrackingService()
            notifyPropertyChanged(BR.extrasInfoShift)
            notifyPropertyChanged(BR.location)
            notifyPropertyChanged(BR.endDate)
            notifyPropertyChanged(BR.startDate)
            notifyPropertyChanged(BR.requirements)
            notifyPropertyChanged(BR.type)
            notifyPropertyChanged(BR.info)
            notifyPropertyChanged(BR.instructions)
            notifyPropertyChanged(BR.hasOrientation)
            notifyPropertyChanged(BR.locationCode)
            notifyPropertyChanged(BR.startShift)
            // Emitted last, so observers see every field already filled.
            emit(ShiftDetailsEvent.SHIFT_LOADED)
        }
    }

    fun acceptShift(){
        execManaged {
            // info.id holds the shiftId string passed to loadShift, and it is parsed back to Int
            // for the request.
            shiftService.jobAccept(info.id.toInt(),
                    extrasInfoShift["jobId"] ?: "",
                    extrasInfoShift["type"] ?: "").await()
            emit(ShiftDetailsEvent.ACCEPT_ORIENTATION)
        }
    }

    fun cancelShift(){
        execManaged {
            shiftService.jobUnassigned(info.id.toInt(),
                    extrasInfoShift["jobId"] ?: "",
                    extrasInfoShift["type"] ?: "").await()
            emit(ShiftDetailsEvent.SHIFT_CANCELED)
        }
    }

    fun updateLocation(){
        // The returned value is not read here.
        trackingService.getLastKnowLocation()
    }

    /**
     * Any radius whose integer part is 0 falls back to 2.5 miles (4023.35 m); 3 miles becomes
     * 4828.02 m.
     */
    private fun milesToMeters(miles: Double): Double {
        return if(miles.toInt() == 0) 2.5 * 1609.34 else miles * 1609.34
    }

    private fun setUpTrackingService(){
        // Empty fixes are dropped, and the subscription lands on the main thread before it touches
        // bindable state.
        disposables += trackingService.getLocationSubject()
                .filter { it.isNotEmpty() }
                .mainThread()
                .subscribe {
                    val distance = location.distanceTo(it).toDouble()
                    val radius = extrasInfoShift["geofenceRadius"]?.toDoubleOrNull()

                    // The boundary counts as inside; with radius "1" the limit is 1609.34 m, so a
                    // fix 1500 m away sets IN_RANGE.
                    if(distance <= milesToMeters(radius?: 2.5)) {
                        distanceRestriction = DistanceRestriction.IN_RANGE
                    }else if(distance > milesToMeters(radius?: 2.5)) {
                        distanceRestriction = DistanceRestriction.OUTSIDE_RANGE
                    }
                }
    }

    fun startShift(){
        execManaged {
            shiftService.jobCheckIn(info.id.toInt(),
                    extrasInfoShift["jobId"] ?: "",
                    extrasInfoShift["type"] ?: "").await()

            // Matches the started-shift branch of loadShift, so instructions now show the
            // check-out note.
            instructions = extrasInfoShift["checkoutNote"].toString()
            startShift = true
            trackingService.activateShiftTracking()
            notifyPropertyChanged(BR.startShift)
            notifyPropertyChanged(BR.instructions)
            emit(ShiftDetailsEvent.START_SHIFT)
        }
    }

    fun shiftCompleted(){
        execManaged {
            // Duration comes from the stored string; a missing key gives 0.
            val endDuration = extrasInfoShift["jobDuration"]?.toInt().orZero()
            // A payout of "1,234.50" is sent as 1234.5.
            val earnings = info.payout.replace(",", "").toDouble()

            shiftService.jobCheckOut(info.id.toInt(),
                    extrasInfoShift["jobId"] ?: "",
                    endDuration,
                    earnings, "", extrasInfoShift["type"] ?: "").await()
            // Only the local map is updated to status 3, and no binding notification is raised for
            // it.
            extrasInfoShift["status"] = 3.toString()
            emit(ShiftDetailsEvent.SHIFT_COMPLETED)
            // Tracking stops after the completion event is emitted, and only once the check-out
            // request has succeeded.
            trackingService.deactivateShiftTracking()
        }
    }

    /**
     * Sets a flag only, with no service call.
     */
    fun finishTimer(){
        execManaged {
            finishedTimer = true
            notifyPropertyChanged(BR.startShift)
        }
    }
    /**
     * Same check-out as shiftCompleted, but with the caller's elapsed time and reason in place of
     * the stored duration and an empty reason.
     */
    fun markEarlyEndShift(reason: String, totalTime: Int){
        execManaged {
            val earnings = info.payout.replace(",", "").toDouble()
            shiftService.jobCheckOut(info.id.toInt(),
                    extrasInfoShift["jobId"] ?: "",
                    totalTime,
                    earnings,reason, extrasInfoShift["type"] ?: "").await()

            extrasInfoShift["status"] = 3.toString()
            emit(ShiftDetailsEvent.SHIFT_COMPLETED)
            trackingService.deactivateShiftTracking()
        }
    }
}
