/*
 * Lets the user pick one of two sort orders for available orders, closest location or earliest
 * time, through two radio buttons that act as a single choice. It reads the current choice from
 * the view model. Checking either button sends the sort to the view model, scrolls the list to the
 * top and closes the dialog. Closing with neither button checked clears the sort instead.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.RadioButton
import com.google.android.material.card.MaterialCardView
import com.talrozo.driver.R
import com.talrozo.driver.models.SortOption
import com.talrozo.driver.ui.MainViewModel

class AvailableSortDialog(context: Context, val viewModel: MainViewModel, val scrollToTop: () -> Unit)
    : Dialog(context, R.style.AppTheme_DialogNoFrame) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setCancelable(false)
    setCanceledOnTouchOutside(false)

    setContentView(R.layout.dialog_available_sort)

    val radio1: RadioButton = findViewById(R.id.radioButton1)
    val radio2: RadioButton = findViewById(R.id.radioButton2)
    val csClose  = findViewById<MaterialCardView>(R.id.btn_close)

    // This runs before the listeners are attached, so preselecting the current option does not
    // trigger a sort or a dismiss.
    when (viewModel.sortOption) {
      SortOption.CLOSEST_LOCATION -> radio1.isChecked = true
      SortOption.EARLIEST_TIME -> radio2.isChecked = true
      else -> {
        radio1.isChecked = false
        radio1.isChecked = false
      }
    }

    csClose.setOnClickListener {
      // Leaving the dialog with nothing checked clears the sort and scrolls back to the top.
      if(!radio1.isChecked && !radio2.isChecked){
        viewModel.clearAvailableSort()
        scrollToTop()
      }
      dismiss()
    }

    radio1.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        radio2.isChecked = false
        // radio1 is checked here, so the view model receives true; the radio2 listener unchecks
        // radio1 first and so sends false.
        viewModel.sortAvailableOrders(radio1.isChecked)
        scrollToTop()
        dismiss()
      }
    }

    // Unchecking reaches the change listener with isChecked false, which does nothing, so the
    // choice can then be cleared on close.
    radio1.setOnClickListener {
      if (radio1.isChecked) {
        radio1.isChecked = false
      }
    }

    radio2.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        radio1.isChecked = false
        viewModel.sortAvailableOrders(radio1.isChecked)
        scrollToTop()
        dismiss()
      }
    }

    radio2.setOnClickListener {
      if (radio2.isChecked) {
        radio2.isChecked = false
      }
    }
  }
}

fun Context.showAvailableSortDialog(viewModel: MainViewModel, scrollToTop: () -> Unit) {
  AvailableSortDialog(this, viewModel, scrollToTop).show()
}
