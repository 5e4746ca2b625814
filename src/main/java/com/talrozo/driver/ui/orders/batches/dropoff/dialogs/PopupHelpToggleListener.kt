/*
 * Click listener that closes the dialog's help popup and shows the title spacer in its place.
 */
package com.talrozo.driver.ui.orders.batches.dropoff.dialogs

import android.view.View
import android.widget.Space
import com.google.android.material.card.MaterialCardView

internal class PopupHelpToggleListener(
    private val dialog: BatchPinCodeDialog,
    private val titleMargin: Space,
    private val popupHelp: MaterialCardView,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Acts only while the dialog's flag says the popup is showing; otherwise clicks are
        // ignored.
        if (dialog.isPopupShowed) {
            titleMargin.visibility = View.VISIBLE
            popupHelp.visibility = View.GONE
            dialog.isPopupShowed = false
        }
    }
}
