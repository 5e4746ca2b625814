/*
 * Asks the driver to confirm a customer's age by ticking a checkbox whose label states the minimum
 * age, and blocks the continue action until the box is ticked. The dialog cannot be cancelled by
 * back press or an outside touch, so only its buttons close it: continue, close, issues and back.
 * Each button dismisses the dialog, and continue, issues and back also run the matching caller
 * callback.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.talrozo.driver.R
import com.talrozo.driver.ui.util.fromHtml
import net.zenvevik.core.dialogs.toast

class AgeConfirmationDialog(context: Context,
                            val requireId : Boolean,
                            val requireSignature : Boolean,
                            val requiredMinimumAge : Int,
                            val isFromCustomerConfirmation : Boolean,
                            val onIssues: () -> Unit,
                            val onConfirm: () -> Unit,
                            val onBack: () -> Unit)
    : Dialog(context, R.style.AppTheme_DialogNoFrame) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setCancelable(false)
    setCanceledOnTouchOutside(false)

    setContentView(R.layout.dialog_order_age_confirmation)

    var btnIssues: MaterialButton
    var btnConfirm: MaterialButton
    lateinit var cbAge: CheckBox
    lateinit var tvAge: TextView
    lateinit var btnBack : MaterialCardView
    lateinit var btnClose: MaterialCardView

    btnConfirm = findViewById(R.id.btn_continue)
    btnClose = findViewById(R.id.btn_close)
    btnBack = findViewById(com.talrozo.partner.R.id.btn_back)
    btnIssues = findViewById(R.id.btn_issues)
    cbAge = findViewById(R.id.cb_confirm)
    tvAge = findViewById(R.id.tv_age)

    // A minimum age of 0 means none was set; fall back to 21
    val minAge = if(this@AgeConfirmationDialog.requiredMinimumAge == 0) 21 else this@AgeConfirmationDialog.requiredMinimumAge
    // The back button appears only when opened from customer confirmation; otherwise GONE makes it
    // take no space.
    btnBack.visibility = if (isFromCustomerConfirmation) View.VISIBLE else View.GONE
    tvAge.text = minAge.toString()
    // The resource is formatted with the resolved age, so a required age of 18 gives 18 and 0
    // gives 21. The result is parsed as HTML, so markup in the resource styles the checkbox label.
    val ageText = context.getString(R.string.message_order_age_confirm, minAge)
    cbAge.text = ageText.fromHtml()

    btnConfirm.setOnClickListener {
      // Continuing without the box ticked only shows a toast naming the age and keeps the dialog
      // open.
      if (!cbAge.isChecked) {
        context.toast(context.getString(R.string.batch_dropoff_confirm_age, minAge))
      } else {
        // Dismiss is called before onConfirm here, as it is for close and issues.
        dismiss()
        onConfirm()
      }
    }
    btnClose.setOnClickListener {
      dismiss()
    }
    btnIssues.setOnClickListener {
      dismiss()
      onIssues()
      dismiss()
    }
    btnBack.setOnClickListener{
      // Back runs its callback before dismissing, the reverse of the other actions.
      onBack()
      dismiss()
    }
  }
}

fun Context.showAgeConfirmationDialog(requireId: Boolean, requireSignature: Boolean, requiredMinimumAge: Int,
                                      isFromCustomerConfirmation: Boolean,
                                      onIssues: () -> Unit, onConfirm: () -> Unit, onBack : () -> Unit) {
  AgeConfirmationDialog(this, requireId, requireSignature, requiredMinimumAge, isFromCustomerConfirmation, onIssues, onConfirm, onBack).show()
}
