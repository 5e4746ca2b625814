/*
 * Lists a group's shifts with one row layout for every item, reading type, day and time from the
 * fragment arguments once the view exists. Tapping a ShiftItemViewModel row opens shift details
 * with that shift's id and the stored type, and the toolbar's navigation icon pops back.
 */
package com.talrozo.driver.ui.shift.lists

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentGroupShiftListBinding
import com.talrozo.driver.ui.MainViewModel
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.util.safeNavigate

import net.zenvevik.autobind.adapters.ItemLayoutSelector

class GroupShiftListFragment : BaseFragment<FragmentGroupShiftListBinding, MainViewModel>() {

  override val layoutId = R.layout.fragment_group_shift_list

  private var type = ""

  var day = ""

  var time = ""

  /**
   * Returns the hosting activity as the view model owner instead of this fragment.
   */
  override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

  @get:Bindable
  val itemLayoutSelector = object : ItemLayoutSelector {
    override fun getItemLayout(item: Any?): Int = R.layout.item_available_active_group_shift
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A missing arguments bundle or key yields the text "null" here, because toString is called on
    // a nullable String.
    type = arguments?.getString("type").toString()
    day = arguments?.getString("day").toString()
    time = arguments?.getString("time").toString()

    binding.toolbar.setNavigationOnClickListener {
      findNavController().popBackStack()
    }
  }

  @Suppress("UNUSED_PARAMETER")
  fun onItemClicked(view: View, item: Any?, position: Int) {
    if (item is ShiftItemViewModel) {
      showShiftDetails(item.id)
    }
  }

  private fun showShiftDetails(shiftId: String) {
    // Only shiftId and type go into the bundle; day and time are not forwarded.
    findNavController().safeNavigate(
        R.id.action_groupShiftListFragment_to_shiftDetailsFragment, bundleOf(
            "shiftId" to shiftId,
            "type" to type
        )
    )
  }
}
