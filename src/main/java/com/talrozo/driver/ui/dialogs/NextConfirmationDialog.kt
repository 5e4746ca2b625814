/*
 * Shows a non-cancelable yes/no prompt with a title passed in by the caller. Back presses and
 * outside taps are ignored, so only its two buttons close it. Confirm dismisses first and then
 * runs onConfirm, while cancel only dismisses and calls nothing.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.button.MaterialButton
import com.talrozo.driver.R
import net.zenvevik.ui.views.ExTextView

class NextConfirmationDialog(
  context: Context,
  val title: String,
  val onConfirm: () -> Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setCancelable(false)
    setCanceledOnTouchOutside(false)
    setContentView(R.layout.dialog_next_confirmation)
    val btnConfirm: MaterialButton? = findViewById(R.id.btn_confirm)
    val btnCancel: MaterialButton? = findViewById(R.id.btn_cancel)
    val etTitle: ExTextView? = findViewById(R.id.et_title)

    // Throws if the layout lacks the title view, and the same holds for both buttons below.
    etTitle!!.text = title
    btnConfirm!!.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        dismiss()
        onConfirm.invoke()
      }
    })

    btnCancel!!.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        dismiss()
      }
    })
  }
}
