/*
 * For UserInfo states, copies the account's payment state and its vehicles into the view model,
 * then emits ACCOUNT_PAYMENT. Any other state changes nothing and emits nothing.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserState
import com.talrozo.driver.ui.vehicle.VehicleItemViewModel

import io.reactivex.functions.Consumer

internal class ValidateTokenUserConsumer(private val viewModel: MainViewModel) : Consumer<UserState> {
    override fun accept(userState: UserState) {
        if (userState is UserInfo) {
            val userInfo = userState as UserInfo
            viewModel.stripeConnectionState = userInfo.account.driver.payment.state
            viewModel.vehiclesList = userInfo.account.vehicleDetails.map { VehicleItemViewModel(it) }
            // The last active vehicle wins, and with none active the old value stays.
            for (vec in userInfo.account.vehicleDetails){
                if (vec.active){
                    viewModel.activeVechicle = VehicleItemViewModel(vec)
                }
            }
            // Sent only after the payment state and vehicles are stored.
            viewModel.emit(MainEvent.ACCOUNT_PAYMENT)
        }
    }
}
