/*
 * When the user state is UserInfo, copies the account's vehicles into the view model and records
 * whether any exist. Any other state changes nothing.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserState
import com.talrozo.driver.ui.vehicle.VehicleItemViewModel

import io.reactivex.functions.Consumer

internal class ValidateTokenDetailsConsumer(private val viewModel: MainViewModel) : Consumer<UserState> {
    override fun accept(userState: UserState) {
        if (userState is UserInfo) {
            val userInfo = userState as UserInfo
            viewModel.hasVehicleDetails = userInfo.account.vehicleDetails.isNotEmpty()
            viewModel.vehiclesList = userInfo.account.vehicleDetails.map { VehicleItemViewModel(it) }
            // If several vehicles are active, the last one wins. If none is active, activeVechicle
            // keeps its previous value.
            for (vec in userInfo.account.vehicleDetails){
                if (vec.active){
                    viewModel.activeVechicle = VehicleItemViewModel(vec)
                }
            }
        }
    }
}
