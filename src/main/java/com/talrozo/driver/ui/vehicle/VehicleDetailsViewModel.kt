/*
 * Backs a vehicle add and edit form. loadVehicleDetails fills the car type, color and manufacturer
 * lists from VehicleService, each with a placeholder prompt at index 0. When editing, it then
 * finds the stored vehicle's values in those lists and sets the selected indices.
 * getModelsForManufacturer rebuilds the model list for a chosen manufacturer. The update, add and
 * delete methods call UserService and then emit a VehicleDetailsEvent. The indices are only
 * meaningful after the lists they point into have been loaded.
 */
package com.talrozo.driver.ui.vehicle

import android.content.Context
import androidx.databinding.Bindable
import com.talrozo.driver.R
import com.talrozo.driver.models.VehicleModel
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.services.VehicleService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.util.fromHtml
import java.util.Locale
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import net.zenvevik.core.binding.notifyChange

class VehicleDetailsViewModel(
    private val context: Context,
    private val vehicleService: VehicleService,
    private val userService: UserService
) : BaseViewModel<VehicleDetailsEvent>() {

    /**
     * Parallel arrays: the code at index i belongs to the name at index i. This lets a stored code
     * be matched for selection and a chosen name be turned back into a code.
     */
    private val stateCodes = context.resources.getStringArray(R.array.state_codes)
    val states = context.resources.getStringArray(R.array.state_names)

    @get:Bindable var carTypes: List<CharSequence> by notifyChange( listOf() )
        private set

    @get:Bindable var colors: List<CharSequence> by notifyChange( listOf() )
        private set

    @get:Bindable
    var manufacturer: List<String> by notifyChange(listOf())
        private set

    @get:Bindable var manufacturers: List<CharSequence> by notifyChange( listOf() )
        private set

    @get:Bindable var displayedModels: List<CharSequence> by notifyChange(
        listOf(context.getString(R.string.vehicle_details_model).fromHtml())
    )
        private set

    /**
     * Indices count the placeholder entry, so real options start at 1 and -1 means no match was
     * found.
     */
    @get:Bindable var selectedCarTypeIndex: Int by notifyChange<Int>(-1)
        private set

    @get:Bindable var selectedColorIndex: Int by notifyChange<Int>(-1)
        private set

    @get:Bindable var selectedStateIndex: Int by notifyChange<Int>(-1)
        private set

    @get:Bindable var selectedManufacturerIndex: Int by notifyChange<Int>(-1)
        private set

    @get:Bindable var selectedModelIndex: Int by notifyChange<Int>(-1)
        private set

    @get:Bindable var optionsChanged: Boolean by notifyChange(false)

    @get:Bindable var vehicleDetails: VehicleItemViewModel? by notifyChange(null)
        private set

    var models = listOf<VehicleModel>()
        private set

    fun loadVehicleDetails(vehicleId: String?) = loadManaged {
        val allDetails = vehicleService.getAllVehicleDetails().await()

        carTypes = listOf(context.getString(R.string.vehicle_details_car_type).fromHtml()) + allDetails.carTypes
        colors = listOf(context.getString(R.string.vehicle_details_color).fromHtml()) + allDetails.colors.toMutableList()
        manufacturers = listOf(context.getString(R.string.vehicle_details_manufacturer).fromHtml()) + allDetails.manufacturers.toMutableList()

        val currentAccount = userService.getOrCreateAccountRelay().awaitFirst()

        // Without a UserInfo account or a vehicle id, the form is for a new vehicle, so only the
        // option lists are filled.
        if (currentAccount is UserInfo && vehicleId != null) {
            // first throws if the account has no vehicle with this id.
            with(VehicleItemViewModel(currentAccount.account.vehicleDetails.first { it.id == vehicleId })) {
                vehicleDetails = this

                // Both sides are lowercased with the default locale, so a stored "Sedan" matches a
                // listed "sedan". The other lists below use exact indexOf.
                selectedCarTypeIndex = carTypes.map { it.toString().lowercase(Locale.getDefault()) }
                    .indexOf(this.type.lowercase(Locale.getDefault()))
                selectedColorIndex = colors.indexOf(this.color)
                selectedStateIndex = stateCodes.indexOf(this.state)
                selectedManufacturerIndex = manufacturers.indexOf(this.manufacturer)

                // Models are fetched for the stored manufacturer so that the stored model can be
                // preselected.
                models = vehicleService.getModelsForManufacturer(this.manufacturer).await()

                displayedModels =
                    listOf(context.getString(R.string.vehicle_details_model).fromHtml()) + models.map { it.name }
                selectedModelIndex = displayedModels.indexOf(this.model)

                emit(VehicleDetailsEvent.VehicleDetailsLoaded)
            }
        } else {
            emit(VehicleDetailsEvent.VehicleDetailsLoaded)
        }
    }

    fun getModelsForManufacturer(manufacturer: String) = execManaged {
        models = vehicleService.getModelsForManufacturer(manufacturer).await()
        displayedModels = listOf(context.getString(R.string.vehicle_details_model).fromHtml()) + models.map { it.name }
        // Cleared because the old index pointed into the previous manufacturer's model list.
        selectedModelIndex = -1
    }

    fun selectVehicleType(type: String) {
        // Only the list side is lowercased, so the type must already be lowercase: "SUV" yields -1
        // while "suv" can match.
        selectedCarTypeIndex = carTypes.map { it.toString().lowercase(Locale.getDefault()) }.indexOf(type)
    }

    fun updateVehicleDetails(
        vehicleId: String,
        carType: String,
        manufacturer: String,
        model: String,
        color: String,
        state: String,
        licensePlateNumber: String
    ) = execManaged {
        // The state name is turned into its code by position in states. A name missing from states
        // gives index -1, and the stateCodes lookup throws.
        userService.updateVehicleDetails(
            vehicleId,
            carType,
            manufacturer,
            model,
            color,
            stateCodes[states.indexOf(state)],
            licensePlateNumber
        ).await()
        // Reached only after the update call succeeds, so a failed save leaves optionsChanged as
        // it was.
        optionsChanged = false
        emit(VehicleDetailsEvent.VehicleDetailsUpdateComplete)
    }

    fun addVehicle(
        carType: String,
        manufacturer: String,
        model: String,
        color: String,
        state: String,
        licensePlateNumber: String
    ) = execManaged {
        userService.addVehicle(
            carType,
            manufacturer,
            model,
            color,
            stateCodes[states.indexOf(state)],
            licensePlateNumber
        ).await()
        optionsChanged = false
        emit(VehicleDetailsEvent.VehicleAdded)
    }

    fun deleteVehicle(vehicleId: String?) = execManaged {
        // A null id does nothing and emits no event.
        if (vehicleId != null) {
            userService.deleteVehicle(vehicleId).await()
            emit(VehicleDetailsEvent.VehicleDeleted)
        }
    }

}
