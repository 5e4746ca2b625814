/*
 * Shows an announcement in a frameless dialog, wraps each of its buttons in a view model and hands
 * the dialog itself to the layout binding. A button click runs onButton with that item and then
 * closes. The dismiss button runs onDismiss first and then closes.
 */
package com.talrozo.driver.ui.dialogs.announcements

import android.app.Dialog
import android.content.Context
import com.talrozo.driver.R
import com.talrozo.driver.databinding.DialogAnnouncementBinding
import com.talrozo.driver.models.Announcement

class AnnouncementDialog(
    context: Context,
    val announcement: Announcement,
    val onButton: (AnnouncementButtonViewModel) -> Unit,
    val onDismiss: () -> Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    private val binding = DialogAnnouncementBinding.inflate(layoutInflater)
        .also { setContentView(it.root) }

    /**
     * Declared before the init block, so this list is already built when the binding receives
     * host.
     */
    val buttons = announcement.buttons.map { AnnouncementButtonViewModel(it) }

    init {
        binding.host = this

        binding.btnDismiss.setOnClickListener {
            onDismiss()
            dismiss()
        }
    }

    fun onButtonClicked(item: AnnouncementButtonViewModel) {
        onButton(item)
        dismiss()
    }
}
