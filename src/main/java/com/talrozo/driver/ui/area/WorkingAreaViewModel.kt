/*
 * Backs a working-area screen with bindable state: on construction it builds five radius choices
 * and loads the account's saved area. loadArea waits for a UserInfo from the account relay,
 * selects the matching radius, reverse-geocodes the saved location, fills accountArea,
 * displayedAddress and currentAreaInfo, then emits AREA_LOADED. changeCurrentArea edits
 * currentAreaInfo in place and notifies the binding by hand, so it relies on loadArea having set
 * accountArea and currentAreaInfo first. updateDriverArea sends currentAreaInfo to UserService and
 * emits AREA_UPDATED or an error.
 */
package com.talrozo.driver.ui.area

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.services.GeocodingService
import com.talrozo.driver.services.TrackingService
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.doOnce
import com.talrozo.driver.util.mainThread
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.LOG
import net.zenvevik.core.util.locationFor

class WorkingAreaViewModel(
    private val context: Context,
    private val userService: UserService,
    private val trackingService: TrackingService,
    private val geocodingService: GeocodingService
) : BaseViewModel<WorkingAreaEvent>() {

    @get:Bindable
    var optionsChanged: Boolean  by notifyChange(false, BR.optionsChanged)

    @get:Bindable
    var canSave: Boolean by notifyChange(false, BR.canSave)

    @get:Bindable
    var radiusOptions: List<RadiusViewModel> by notifyChange(emptyList(), BR.radiusOptions)
        private set

    @get:Bindable
    var selectedRadiusIndex by notifyChange(0, BR.selectedRadiusIndex)
        private set

    @get:Bindable
    var accountArea by notifyChange<AreaViewModel?>(null, BR.accountArea)
        private set

    @get:Bindable
    var currentAreaInfo by notifyChange<CurrentAreaInfo?>(null, BR.currentAreaInfo)
        private set

    @get:Bindable
    var displayedAddress by notifyChange("", BR.displayedAddress)
        private set

    init {
        // Radius values are (index + 1) * 10, so the options are 10, 20, 30, 40 and 50.
        radiusOptions = List(5) {
            RadiusViewModel(context, (it + 1) * 10)
        }
        loadArea()
    }

    private fun loadArea() {
        // The token from startLoading must be passed back to doneLoading to end this loading
        // state.
        val token = state.startLoading()
        disposables += userService.createAccountRelay()
            .mainThread()
            .doOnce { state.doneLoading(token) }
            .subscribe {
                // Relay values that are not UserInfo are ignored, so nothing is loaded for them.
                if (it is UserInfo) {
                    loadManaged {
                        // indexOfFirst gives -1 when the account radius is not one of 10 to 50,
                        // for example 25.
                        selectedRadiusIndex = radiusOptions.indexOfFirst { option -> option.value == it.account.area.radius }
                        val address = geocodingService.getReverseGeocodingInfo(it.account.area.location).await()
                        val area = AreaViewModel(it.account.area, address)
                        accountArea = area
                        // The address is shown only when the area type is 1; any other type leaves
                        // it empty.
                        displayedAddress = if (area.type == 1) area.address else ""
                        currentAreaInfo = CurrentAreaInfo(area.type, area.radius, area.location, displayedAddress)
                        emit(WorkingAreaEvent.AREA_LOADED)
                    }
                }
        }
    }

    private suspend fun getCurrentUserLocation(): Location {

        // Suspends until the tracking subject emits a location where both latitude and longitude
        // are nonzero.
        return trackingService.getLocationSubject()
            .filter { it.latitude != 0.0 && it.longitude != 0.0 }
            .awaitFirst()

    }

    suspend fun getGeocodingInfo(address: String) = geocodingService.getGeocodingInfo(address).await()

    suspend fun changeCurrentArea(type: Int) {
        // Choosing the current type again does nothing; when currentAreaInfo is null, every type
        // gets past this check.
        if (type != currentAreaInfo?.type) {

            optionsChanged = true
            // Saving is enabled only by switching to type 3.
            canSave = type == 3

            currentAreaInfo?.let {
                it.type = type
            }

            val area = accountArea
            // Without a loaded account area, only the type change is published.
            if (area == null) {
                notifyPropertyChanged(BR.currentAreaInfo)
                return
            }

            // Type 3 uses the driver's current location; other types keep the account area's address
            val location = getCurrentUserLocation()
            // The location is fetched for every type, so this waits for a fix even when type is
            // not 3; other types store a 0,0 location.
            currentAreaInfo?.let {
                it.location = if (type == 3) {
                    location
                } else {
                    locationFor(0.0, 0.0)
                }
            }

            currentAreaInfo?.let {
                it.address = when (type) {
                    3 -> geocodingService.getReverseGeocodingInfo(location).await().address
                    else -> area.address
                }
            }

            displayedAddress = ""
            // currentAreaInfo was changed in place, which bypasses the delegate setter, so the
            // binding must be notified explicitly.
            notifyPropertyChanged(BR.currentAreaInfo)

        }
    }

    fun updateDriverArea() {
        currentAreaInfo?.let {
            // doFinally releases the working token on both success and error.
            val token = state.startWorking()
            userService.updateDriverArea(it)
                .mainThread()
                .doFinally { state.doneWorking(token) }
                .subscribe({
                    // The changed flag is cleared only after the update succeeds.
                    this.optionsChanged = false
                    emit(WorkingAreaEvent.AREA_UPDATED)
           }, {
                    if (LOG.enabled) LOG.log(Log.ERROR, it.message.toString(), it)
                    emitError(it)
                })
        }
    }



}
