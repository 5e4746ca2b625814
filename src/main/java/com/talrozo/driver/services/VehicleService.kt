/*
 * Exposes vehicle API calls, each wrapped with subscribeOnIo and the user_invalidated interceptor.
 * Only the full vehicle details call adds cacheSuccess on top.
 */
package com.talrozo.driver.services

import com.talrozo.driver.api.VehicleApi
import com.talrozo.driver.models.AllVehicleDetails
import com.talrozo.driver.models.VehicleModel
import com.talrozo.driver.util.subscribeOnIo
import com.talrozo.driver.util.userInvalidatedInterceptor
import io.reactivex.Single
import javax.inject.Singleton
import net.zenvevik.core.rx.cacheSuccess
import net.zenvevik.core.rx.installInterceptor

@Singleton
class VehicleService(private val vehicleApi: VehicleApi) {

    /**
     * cacheSuccess comes last, so whatever it keeps has already passed through the interceptor.
     */
    fun getAllVehicleDetails() : Single<AllVehicleDetails> {
        return vehicleApi.getAllVehicleDetails()
            .subscribeOnIo()
            .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
            .cacheSuccess()
    }

    /**
     * Unlike getAllVehicleDetails, this result is not wrapped in cacheSuccess, so each
     * manufacturer lookup goes through vehicleApi.
     */
    fun getModelsForManufacturer(manufacturer: String) : Single<List<VehicleModel>> {
        return vehicleApi.getModelsForManufacturer(manufacturer)
            .subscribeOnIo()
            .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
    }
}
