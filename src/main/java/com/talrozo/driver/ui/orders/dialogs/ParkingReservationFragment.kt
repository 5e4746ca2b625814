package com.talrozo.driver.ui.orders.dialogs

import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.databinding.DialogParkingReservationBinding
import com.talrozo.driver.models.ParkingSpotType
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.OrderStepFragment
import net.zenvevik.core.binding.notifyChange

/**
 * Popup over the pre-arrival step of a point with reserved parking: which spot the driver took. A
 * single-numbered lot picks a number; a lettered lot picks a letter and a number (or only a
 * number on the numbers tab). Send arrives at the point with that spot.
 */
class ParkingReservationFragment : OrderStepFragment<DialogParkingReservationBinding>() {

    override val layoutId = R.layout.dialog_parking_reservation

    private val letters = ('A'..'Z').map { it.toString() }.toTypedArray()

    @get:Bindable
    val singleMode: Boolean
        get() = viewModel.activePointData.parkingSpot?.type == ParkingSpotType.SINGLE

    @get:Bindable
    var numbersOptionSelected: Boolean by notifyChange(false, BR.numbersOptionSelected)

    override fun setupUi() {
        val maxSpots = viewModel.activePointData.parkingSpot?.maxSpots?.coerceAtLeast(1) ?: 1
        listOf(binding.pickerMixed, binding.pickerRight).forEach {
            it.minValue = 1
            it.maxValue = maxSpots
        }
        binding.pickerLeft.minValue = 0
        binding.pickerLeft.maxValue = letters.size - 1
        binding.pickerLeft.displayedValues = letters
        binding.tabLetters.setOnClickListener { numbersOptionSelected = false }
        binding.tabNumbers.setOnClickListener { numbersOptionSelected = true }
        binding.btnCancel.setOnClickListener { close() }
        binding.btnSend.setOnClickListener {
            requireContext().showLoaderFor(viewModel)
            viewModel.markArrivedAtParkingSpot(selectedSpot())
            close()
        }
        notifyPropertyChanged(BR.singleMode)
    }

    /**
     * The chosen spot as the lot names it, e.g. "12", "B12" or "12B".
     */
    fun selectedSpot(): String {
        val spot = viewModel.activePointData.parkingSpot
        if (spot == null || spot.type == ParkingSpotType.SINGLE) return binding.pickerMixed.value.toString()
        val number = binding.pickerRight.value.toString()
        if (numbersOptionSelected) return number
        val letter = letters[binding.pickerLeft.value]
        return if (spot.type == ParkingSpotType.MIXED_NUMBER_LETTER) number + letter else letter + number
    }

    fun close() {
        host.closeModal(this)
    }

    override fun onBackPressed(): Boolean {
        close()
        return true
    }
}
