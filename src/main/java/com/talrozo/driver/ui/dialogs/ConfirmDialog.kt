/*
 * Shows a general two-button confirmation dialog with a title, an HTML-formatted message, and
 * caller-supplied labels and callbacks. Both buttons dismiss first and then run their callback,
 * and the negative callback may be null. Whether back press or an outside touch closes it comes
 * from constructor flags that default to true.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.talrozo.driver.R

class ConfirmDialog(context: Context, val title: String, val message: String, private val positiveButtonLabel: String, private val negativeButtonLabel: String, val onConfirm: () -> Unit, val onCancel: (() -> Unit)?, private val cancelable: Boolean = true, private val canceledOnTouchOutside: Boolean = true, private val capitalize: Boolean = false)
  : Dialog(context, R.style.AppTheme_DialogNoFrame) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setCancelable(cancelable)
    setCanceledOnTouchOutside(canceledOnTouchOutside)
    setContentView(R.layout.dialog_confirm)

    val container: View = findViewById(R.id.container)
    val tvTitle: TextView = findViewById(R.id.tv_title)
    val tvMessage: TextView = findViewById(com.talrozo.partner.R.id.tv_message)
    val btnPositive: Button = findViewById(R.id.btn_positive_action)
    val btnNegative: Button = findViewById(R.id.btn_negative_action)

    // Throws IllegalStateException if the layout has no container view.
    checkNotNull(container)

    tvTitle.text = title
    // Compact mode separates block-level elements with single line breaks.
    tvMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)

    // An empty label keeps the layout's default button text.
    if (positiveButtonLabel.isNotEmpty()) {
      btnPositive.text = positiveButtonLabel
    }
    if (negativeButtonLabel.isNotEmpty()) {
      btnNegative.text = negativeButtonLabel
    }
    // When set, all-caps is turned off, so labels show in the case they were passed in.
    if (this.capitalize) {
      btnPositive.isAllCaps = false
      btnNegative.isAllCaps = false
    }

    btnPositive.setOnClickListener {
      dismiss()
      onConfirm()
    }

    btnNegative.setOnClickListener {
      dismiss()
      // With a null onCancel the negative button only dismisses.
      if (onCancel != null) {
        onCancel?.invoke()
      }
    }
  }

}
