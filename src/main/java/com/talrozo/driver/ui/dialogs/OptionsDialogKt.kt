@file:JvmName("OptionsDialogKt")

package com.talrozo.driver.ui.dialogs

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import net.zenvevik.ui.util.Dimensions

/**
 * Asks to pick one of options under a title and a message; onSelected gets the index of the
 * tapped option, after the dialog closes. Back or an outside touch picks nothing.
 */
fun Context.showOptions(title: String, message: String, options: List<String>, onSelected: (Int) -> Unit) {
    val padding = Dimensions.dpToPx(this, 24f).toInt()
    val content = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(padding, padding / 2, padding, 0)
        addView(TextView(context).apply { text = message })
    }
    val dialog = AlertDialog.Builder(this).setTitle(title).setView(content).create()
    options.forEachIndexed { index, option ->
        content.addView(MaterialButton(this).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text = option
            setOnClickListener {
                dialog.dismiss()
                onSelected(index)
            }
        })
    }
    dialog.show()
}
