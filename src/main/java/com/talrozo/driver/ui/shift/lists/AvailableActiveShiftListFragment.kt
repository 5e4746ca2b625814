/*
 * Shows either the shifts a driver can take or the ones they already hold, depending on the "type"
 * argument, which picks the title and which of the two pull-to-refresh areas is visible. The
 * activity-scoped MainViewModel holds the lists, so the fragment listens to its property changes
 * from onViewCreated until onDestroyView and reloads the shifts on every resume. A tapped row goes
 * to the group list or to the details screen through safeNavigate.
 */
package com.talrozo.driver.ui.shift.lists

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentAvailableActiveShiftListBinding
import com.talrozo.driver.models.GroupShift
import com.talrozo.driver.models.ShiftType
import com.talrozo.driver.ui.MainViewModel
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.autobind.adapters.ItemLayoutSelector

/**
 * The shifts to take (argument type "available") or the driver's own ("active"), under a header
 * per day; shifts alike in day, time, brand and type come as one row that opens their group.
 * Shares MainViewModel with MainActivity.
 */
class AvailableActiveShiftListFragment :
    BaseFragment<FragmentAvailableActiveShiftListBinding, MainViewModel>() {

    override val layoutId = R.layout.fragment_available_active_shift_list

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    @get:Bindable
    val itemLayoutSelector: ItemLayoutSelector = AvailableActiveShiftItemLayoutSelector

    /**
     * Anything but "active" counts as available, including a missing argument or no arguments at
     * all.
     */
    private val available get() = arguments?.getString("type") != "active"

    /**
     * The type the details screen is opened with: "Available", or the held shift's "Active".
     */
    private val detailsType get() = if (available) ShiftType.AVAILABLE.toString() else "Active"

    private val shiftsChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Only these three properties can change the empty state, so all other changes are
            // ignored.
            if (propertyId == BR.availableShifts || propertyId == BR.activeShifts || propertyId == BR.busy) showEmptyState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(AvailableActiveShiftPopBackListener)
        binding.txtTitle.setText(if (available) R.string.available_shifts_title else R.string.active_shifts_title)
        binding.refreshLayoutAvailable.isVisible = available
        binding.refreshLayoutActive.isVisible = !available
        binding.refreshLayoutAvailable.setOnRefreshListener { viewModel.refreshShifts(true) }
        binding.refreshLayoutActive.setOnRefreshListener { viewModel.refreshShifts(true) }
        binding.btnSignMeUp.setOnClickListener(AvailableActiveShiftSignUpListener(this))
        // The view model belongs to the activity and outlives this view, so the callback must be
        // removed in onDestroyView or it would keep updating a discarded binding.
        viewModel.addOnPropertyChangedCallback(shiftsChanged)
        // Runs once right away, because the callback fires only on later changes.
        showEmptyState()
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen reloads the shifts, including coming back from details or a
        // group.
        viewModel.refreshShifts(true)
    }

    override fun onDestroyView() {
        viewModel.removeOnPropertyChangedCallback(shiftsChanged)
        super.onDestroyView()
    }

    /**
     * "Sign me up" is offered once a refresh found no shift to take.
     */
    private fun showEmptyState() {
        // For example, with the available list shown, no refresh running and a count of 0, the
        // area shows; it stays hidden while busy and on the active list.
        binding.areaNoAvailableShifts.isVisible = available && !viewModel.busy && viewModel.availableShiftsCount == 0
    }

    /**
     * The day of a header key "Day, MM/dd/yy" (R.string.shift_details_day_header).
     */
    fun getDay(item: String?): String = item?.substringBefore(", ") ?: ""

    /**
     * The text after the first ", " of the key, or "" when the key has no separator or is null.
     */
    fun getDate(item: String?): String = item?.substringAfter(", ", "") ?: ""

    @Suppress("UNUSED_PARAMETER")
    fun onItemClicked(view: View, item: Any?, position: Int) {
        // Only GroupShift rows react; other items are ignored.
        if (item !is GroupShift) return
        if (item.multiShift) {
            // The group goes through the shared view model, and the arguments carry only type, day
            // and time.
            viewModel.setGroupShifts(item)
            findNavController().safeNavigate(
                R.id.action_availableActiveShiftListFragment_to_groupShiftListFragment,
                bundleOf("type" to detailsType, "day" to item.data.day, "time" to item.data.time)
            )
        } else {
            findNavController().safeNavigate(
                R.id.action_availableActiveShiftListFragment_to_shiftDetailsFragment,
                bundleOf("shiftId" to item.data.id, "type" to detailsType)
            )
        }
    }
}
