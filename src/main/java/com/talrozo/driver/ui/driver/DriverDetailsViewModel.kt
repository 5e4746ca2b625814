/*
 * Holds the driver's qualification, vehicle-type and package-type options as bindable lists and
 * saves their on/off state. Fragments flip enabled on the listed items in place and set
 * optionsChanged, and updateSettings then reads those same objects. Loading and saving each hold a
 * state token while their request runs.
 */
package com.talrozo.driver.ui.driver

import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.doOnce
import com.talrozo.driver.util.mainThread
import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.LOG

class DriverDetailsViewModel(private val userService: UserService) : BaseViewModel<DriverSettingsEvent>() {
    @get:Bindable
    var qualifications by notifyChange(emptyList<QualificationViewModel>(), BR.qualifications)
        private set

    @get:Bindable
    var vehicleTypes by notifyChange(emptyList<VehicleTypeViewModel>(), BR.vehicleTypes)
        private set

    @get:Bindable
    var packageTypes by notifyChange(emptyList<PackageTypeViewModel>(), BR.packageTypes)
        private set

    /**
     * Set by the fragments after any toggle, and cleared only after a successful save.
     */
    @get:Bindable
    var optionsChanged by notifyChange(false, BR.optionsChanged)

    init {
        loadDriverSettings()
    }

    private fun loadDriverSettings() {
        val token = state.startLoading()
        disposables += userService.getOrCreateAccountRelay()
                .mainThread()
                .doOnce { state.doneLoading(token) }
                .subscribe {
                    // Emissions that are not UserInfo are ignored. Each UserInfo rebuilds all
                    // three lists sorted by index, which replaces the items and drops any unsaved
                    // toggles.
                    if (it is UserInfo) {
                        qualifications = it.account.driver.settings.qualifications.asSequence().sortedBy { it.index }.map { QualificationViewModel(it) }.toList()
                        vehicleTypes = it.account.driver.settings.vehicleTypes.asSequence().sortedBy { it.index }.map { VehicleTypeViewModel(it) }.toList()
                        packageTypes = it.account.driver.settings.packageTypes.asSequence().sortedBy { it.index }.map { PackageTypeViewModel(it) }.toList()
                    }
                }
    }

    /**
     * Pairs follow list order: qualifications, then vehicle types, then package types, with each
     * list already sorted by index at load.
     */
    fun updateSettings() {
        // Each option is sent as (key, "1" when enabled / "0" when disabled)
        val settings = mutableListOf<Pair<String, String>>()

        for (qualification in qualifications) {
            settings.add(qualification.key.toString() to if (qualification.enabled) "1" else "0")
        }

        for (vehicleType in vehicleTypes) {
            settings.add(vehicleType.key.toString() to if (vehicleType.enabled) "1" else "0")
        }

        for (packageType in packageTypes) {
            settings.add(packageType.key.toString() to if (packageType.enabled) "1" else "0")
        }

        val token = state.startWorking()
        // doFinally releases the working token on both success and failure.
        disposables += userService.updateDriverSettings(settings)
                .mainThread()
                .doFinally { state.doneWorking(token) }
                .subscribe({
                    optionsChanged = false
                    emit(DriverSettingsEvent.SETTINGS_UPDATE_SUCCESS)
                }, {
                    val log = LOG
                    if (log.enabled) {
                        // 6 is the error log level
                        log.log(6, it.message.toString(), it)
                    }
                    // A failure leaves optionsChanged set, so the changes can still be saved
                    // again.
                    emitError(it)
                })
    }
}
