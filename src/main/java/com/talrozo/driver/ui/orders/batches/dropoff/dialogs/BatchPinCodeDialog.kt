/*
 * Builds the whole dialog in code and wires confirm and close. It stays subscribed to the view
 * model's events until it closes. Confirm sends only a four-digit entry; the view model's PIN
 * events then decide the outcome. The close button and the valid and exhausted events each remove
 * the dialog's handlers before dismissing. The help card's tap goes to PopupHelpToggleListener,
 * which receives the dialog, the title spacer and the card.
 */
package com.talrozo.driver.ui.orders.batches.dropoff.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.talrozo.driver.R
import com.talrozo.driver.ui.orders.batches.BatchEvent
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel
import net.zenvevik.ui.util.Dimensions

/**
 * Asks for the next point's PIN code. A valid code closes the dialog and runs onConfirm; a wrong
 * one shows the help note (closed by a tap) and lets the driver try again; when no try is left the
 * dialog closes and runs onExhausted.
 */
class BatchPinCodeDialog(
    context: Context,
    val viewModel: BatchFlowViewModel,
    val onConfirm: () -> Unit,
    val onExhausted: () -> Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    /**
     * True while the help note after a wrong code is shown.
     */
    var isPopupShowed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps cannot close it, so the close button and the two closing events
        // are the only exits. Each of them unregisters the handlers.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 16 dp in pixels, used both for all padding and as the spacer's minimum height.
        val padding = Dimensions.dpToPx(context, 16f).toInt()
        val title = TextView(context).apply { text = context.getString(R.string.order_checklist_step_2_pincode) }
        val titleMargin = Space(context).apply { minimumHeight = padding }
        val popupHelp = MaterialCardView(context).apply {
            visibility = View.GONE
            addView(TextView(context).apply {
                text = context.getString(R.string.alert_try_again)
                setPadding(padding, padding, padding, padding)
            })
        }
        // Numeric keyboard, capped at four characters; confirm sends only when exactly four are
        // entered.
        val pin = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(4))
        }
        val btnConfirm = MaterialButton(context).apply { text = context.getString(R.string.alert_confirm) }
        val btnClose = MaterialButton(context).apply { text = context.getString(R.string.dialog_close) }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            listOf(title, titleMargin, popupHelp, pin, btnConfirm, btnClose).forEach { addView(it) }
        })

        popupHelp.setOnClickListener(PopupHelpToggleListener(this, titleMargin, popupHelp))
        btnConfirm.setOnClickListener {
            val code = pin.text.toString()
            // Shorter entries are dropped silently, with no request and no feedback.
            if (code.length == 4) viewModel.checkPinCode(viewModel.nextPoint, code)
        }
        btnClose.setOnClickListener {
            viewModel.removeAllHandlers(this)
            dismiss()
        }
        viewModel.addEventHandler(this) {
            when (it) {
                BatchEvent.PIN_CODE_VALID -> {
                    // Removing the handler first means later events cannot reach a dismissed
                    // dialog or run onConfirm a second time.
                    viewModel.removeAllHandlers(this)
                    dismiss()
                    onConfirm()
                }
                BatchEvent.PIN_CODE_INVALID -> {
                    // Clears the wrong code for the next try. The spacer is hidden while the help
                    // card is shown in its place.
                    pin.text.clear()
                    titleMargin.visibility = View.GONE
                    popupHelp.visibility = View.VISIBLE
                    isPopupShowed = true
                }
                BatchEvent.PIN_CODE_EXHAUSTED -> {
                    viewModel.removeAllHandlers(this)
                    dismiss()
                    onExhausted()
                }
                else -> Unit
            }
        }
    }
}
