package com.talrozo.driver.ui.dialogs

import android.content.Context
import com.talrozo.driver.R
import net.zenvevik.core.dialogs.showAlert

/**
 * Tells the driver that the pickup of orderId moved from pickupTime to newPickupTime; the
 * acknowledgement runs onAcknowledge.
 */
fun Context.showPickUpDelayAcknowledgeDialog(
    orderId: String,
    pickupTime: String,
    newPickupTime: String,
    onAcknowledge: () -> Unit
) {
    showAlert(
        message = getString(R.string.notifications_alert_update_order_body, orderId, pickupTime, newPickupTime),
        title = getString(R.string.notifications_alert_update_order_title)
    ) { builder ->
        builder.positiveButton(R.string.alert_ok) {
            it.dismiss()
            onAcknowledge()
        }
    }
}
