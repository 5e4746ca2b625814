package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.AllVehicleDetails
import com.talrozo.driver.models.VehicleModel
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * The vehicle catalogs the vehicle form offers: car types, manufacturers and colors, and the
 * models of one manufacturer (each with the car type it implies, when known).
 */
class VehicleApi(private val client: ApiClient) {

    fun getAllVehicleDetails(): Single<AllVehicleDetails> = rxSingle {
        client.call("vehicle/details", {}) { json ->
            AllVehicleDetails(
                    carTypes = json.arrayNotNull<String>("car_types").toList(),
                    manufacturers = json.arrayNotNull<String>("manufacturers").toList(),
                    colors = json.arrayNotNull<String>("colors").toList()
            )
        }
    }

    fun getModelsForManufacturer(manufacturer: String): Single<List<VehicleModel>> = rxSingle {
        client.call("vehicle/models", { value("make", manufacturer) }) { json ->
            json.arrayNotNull<JsonObject>("models").map {
                VehicleModel(name = it.stringNotNull("name"), type = it.string("type"))
            }
        }
    }
}
