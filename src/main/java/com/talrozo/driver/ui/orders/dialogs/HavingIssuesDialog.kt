/*
 * Builds a full-screen, cancelable dialog that lists action buttons supplied by the caller;
 * tapping one runs its handler and then dismisses the dialog. Callers chain addButton calls to
 * queue label and handler pairs. onCreate then turns that queue into MaterialButtons inside the
 * layout's container, so buttons must be added before the dialog is first shown.
 */
package com.talrozo.driver.ui.orders.dialogs

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.talrozo.driver.R
import net.zenvevik.ui.util.Dimensions

class HavingIssuesDialog(context: Context) : Dialog(context, R.style.AppTheme_DialogNoFrame) {
    /**
     * Pairs of label and handler, read only in onCreate; entries added afterwards are not drawn
     * unless onCreate runs again.
     */
    private val buttons = mutableListOf<Pair<String, () -> Unit>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        setContentView(R.layout.dialog_having_issues)

        // A tap on the container background also dismisses, which acts like a tap outside the
        // dialog.
        val layout = findViewById<LinearLayout>(R.id.container)!!
        layout.setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        // Padding is converted from dp to pixels once and then reused for every button.
        val padding = Dimensions.dpToPx(context, 16f).toInt()
        val paddingHorizontal = Dimensions.dpToPx(context, 30f).toInt()
        buttons.forEach {
            val button = MaterialButton(context)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            button.layoutParams = lp
            button.text = it.first
            button.textSize = 16f
            button.textAlignment = MaterialButton.TEXT_ALIGNMENT_TEXT_START
            button.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            button.setTypeface(null, Typeface.NORMAL)
            button.setTextColor(ContextCompat.getColor(context, R.color.bg_dark))

            button.setPadding(paddingHorizontal, padding, paddingHorizontal, padding)

            button.setOnClickListener { _ ->
                it.second()
                dismiss()
            }
            // Each button is inserted at index 1, after the container's first child, so buttons
            // appear in reverse order: adding A then B leaves B above A.
            layout.addView(button, 1)
        }
    }

    fun addButton(label: String, handler: () -> Unit): HavingIssuesDialog {
        buttons.add(label to handler)
        return this
    }

    /**
     * Resolves the string resource at call time, then stores it the same way as the String
     * overload.
     */
    fun addButton(@StringRes label: Int, handler: () -> Unit): HavingIssuesDialog {
        buttons.add(context.getString(label) to handler)
        return this
    }
}
