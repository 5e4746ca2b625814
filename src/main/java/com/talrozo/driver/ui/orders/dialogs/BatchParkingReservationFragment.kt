/*
 * Shows, over a batch step, which parking spot the driver took, then reports the arrival with it.
 * The point comes from the "pointId" argument, searched across every order of the batch in the
 * view model shared with the parent fragment. The number pickers are sized from the spot's
 * maxSpots, and the letter picker shows A to Z. Send shows a loader, reports the spot together
 * with the point, and closes through the parent host; cancel and back only close.
 */
package com.talrozo.driver.ui.orders.dialogs

import android.os.Bundle
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModelStoreOwner
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.databinding.DialogBatchParkingReservationBinding
import com.talrozo.driver.models.ParkingSpotType
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.OrderPointViewModel
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel
import com.talrozo.driver.ui.orders.batches.BatchHostFragment
import net.zenvevik.core.binding.notifyChange

/**
 * Popup over a batch pre-arrival step of a point with reserved parking (bundle "pointId"): which
 * spot the driver took. A single-numbered lot picks a number; a lettered lot picks a letter and a
 * number (or only a number on the numbers tab). Send arrives at the point with that spot.
 */
class BatchParkingReservationFragment : BaseFragment<DialogBatchParkingReservationBinding, BatchFlowViewModel>() {

    companion object {
        fun newInstance(pointId: String) = BatchParkingReservationFragment().apply {
            arguments = Bundle().apply { putString("pointId", pointId) }
        }
    }

    override val layoutId = R.layout.dialog_batch_parking_reservation

    private val letters = ('A'..'Z').map { it.toString() }.toTypedArray()

    /**
     * The view model is the parent fragment's, so this popup reads and updates the same batch flow
     * state as the step that opened it.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireParentFragment()

    /**
     * Looked up again on every access: the first point whose pointId matches, across all orders of
     * the batch; null when the batch or the point is not found.
     */
    private val point: OrderPointViewModel?
        get() = requireArguments().getString("pointId").let { id ->
            viewModel.batch?.orders?.flatMap { it.points }?.firstOrNull { it.pointId == id }
        }

    @get:Bindable
    val singleMode: Boolean
        get() = point?.point?.parkingSpot?.type == ParkingSpotType.SINGLE

    @get:Bindable
    var numbersOptionSelected: Boolean by notifyChange(false, BR.numbersOptionSelected)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing spot or a maxSpots below 1 gives 1, so the pickers always span at least 1..1;
        // for example, maxSpots 0 gives 1..1.
        val maxSpots = point?.point?.parkingSpot?.maxSpots?.coerceAtLeast(1) ?: 1
        listOf(binding.pickerMixed, binding.pickerRight).forEach {
            it.minValue = 1
            it.maxValue = maxSpots
        }
        // Index 0..25 shows "A".."Z"; selectedSpot reads the letter back by the same index.
        binding.pickerLeft.minValue = 0
        binding.pickerLeft.maxValue = letters.size - 1
        binding.pickerLeft.displayedValues = letters
        binding.tabLetters.setOnClickListener { numbersOptionSelected = false }
        binding.tabNumbers.setOnClickListener { numbersOptionSelected = true }
        binding.btnCancel.setOnClickListener { close() }
        binding.btnSend.setOnClickListener {
            // When the point can no longer be found, nothing is sent and the popup stays open.
            val point = point ?: return@setOnClickListener
            requireContext().showLoaderFor(viewModel)
            viewModel.markArrivedAtParkingSpot(selectedSpot(), point)
            close()
        }
        // singleMode is a plain getter with no change notice of its own, so the bindings are told
        // once the view exists.
        notifyPropertyChanged(BR.singleMode)
    }

    /**
     * The chosen spot as the lot names it, e.g. "12", "B12" or "12B".
     */
    fun selectedSpot(): String {
        val spot = point?.point?.parkingSpot
        if (spot == null || spot.type == ParkingSpotType.SINGLE) return binding.pickerMixed.value.toString()
        val number = binding.pickerRight.value.toString()
        if (numbersOptionSelected) return number
        val letter = letters[binding.pickerLeft.value]
        // Example: pickerRight 12 and pickerLeft 1 ("B") give "12B" for MIXED_NUMBER_LETTER and
        // "B12" for the other lettered types.
        return if (spot.type == ParkingSpotType.MIXED_NUMBER_LETTER) number + letter else letter + number
    }

    /**
     * When the parent is not a BatchHostFragment, nothing closes.
     */
    fun close() {
        (parentFragment as? BatchHostFragment)?.closeModal(this)
    }

    override fun onBackPressed(): Boolean {
        close()
        // True marks back as handled, so it only closes this popup.
        return true
    }
}
