/*
 * Keeps a bindable list of vehicle item models rebuilt from the account stream, and runs
 * activation requests through execManaged.
 */
package com.talrozo.driver.ui.vehicle

import androidx.databinding.Bindable
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.mainThread
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.binding.notifyChange

class VehiclesViewModel(private val userService: UserService) : BaseViewModel<Unit>() {

    @get:Bindable
    var vehicles by notifyChange<List<VehicleItemViewModel>>(emptyList(), 193)
        private set

    init {
        // Emissions are handled on the main thread, and the subscription is kept in disposables.
        // States other than UserInfo leave the current list unchanged.
        disposables += userService.getOrCreateAccountRelay().mainThread().subscribe { state ->
            when(state) {
                is UserInfo -> {
                    vehicles = state.account.vehicleDetails.map {
                        VehicleItemViewModel(it)
                    }
                }
                else -> {}
            }
        }
    }

    fun setVehicleActive(id: String) {
        execManaged {
            // await suspends until the request finishes, so a failure surfaces inside execManaged.
            userService.setVehicleActive(id).await()
        }
    }
}
