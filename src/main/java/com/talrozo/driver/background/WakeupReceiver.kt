package com.talrozo.driver.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import net.zenvevik.core.util.fillArguments

/**
 * Wakes tracking (ACTION_WAKEUP) from the alarm before an order's pickup or from a pickup's
 * proximity alert, through BackgroundKeepaliveService.
 */
class WakeupReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "talrozo.action.ACTION_WAKEUP") {
            context.startService(Intent(context, BackgroundKeepaliveService::class.java).fillArguments().apply {
                action = "talrozo.action.ACTION_CHECK_TRACKING"
            })
        }
    }
}
