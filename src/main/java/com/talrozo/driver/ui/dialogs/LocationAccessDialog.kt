/*
 * Shows a non-cancellable dialog asking the user either to turn on location in device settings or
 * to grant location permission, chosen by type. In the settings case it listens for location
 * provider broadcasts while open. Both the broadcast and the button dismiss the dialog and then
 * call onLocationEnabled. The dismiss listener unregisters the receiver, so registration lasts
 * only while the dialog is showing.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.talrozo.driver.R

/**This Dialog Should be referred if required to show
to user when they have to enable location access from the device
 settings OR they have to Allow the location access.
 */
class LocationAccessDialog constructor(
        context: Context,
        val type: Int,
        val onLocationEnabled: () -> Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {
    /**
     * Stays null unless type is TYPE_SETTINGS, and the dismiss listener relies on that.
     */
    private var locationSettingsReceiver: LocationSettingsReceiver? = null


    inner class LocationSettingsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Any provider change fires this, whether location was switched on or off. Dismissing
            // first also triggers the unregister in the dismiss listener.
            if (intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                dismiss()
                onLocationEnabled()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog cannot be closed with back or an outside touch, so it ends only through the
        // button or the settings broadcast.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_location_access)

        // This default covers any type other than the two constants. In that case no illustration
        // is set and no receiver is registered.
        var instructions = context.getString(R.string.dialog_location_access_settings)
        val instructionsView = findViewById<TextView>(R.id.tv_instructions)
        val illustrationView = findViewById<ImageView>(R.id.iv_instructions)

        when (type) {
            TYPE_SETTINGS -> {
                instructions = context.getString(R.string.dialog_location_access_settings)
                illustrationView.setImageResource(R.drawable.illustration_location_phone)
                locationSettingsReceiver = LocationSettingsReceiver()
                context.registerReceiver(
                        locationSettingsReceiver,
                        IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
                )
            }
            TYPE_PERMISSION -> {
                instructions = context.getString(R.string.dialog_location_access_permission)
                illustrationView.setImageResource(R.drawable.illustration_location)
            }
        }

        // The instruction strings are parsed as HTML, so markup in them is rendered as formatting.
        instructionsView.text = HtmlCompat.fromHtml(instructions, HtmlCompat.FROM_HTML_MODE_LEGACY)

        val buttonEnable = findViewById<Button>(R.id.btn_enable)
        // For both types the button closes the dialog and reports success right away, without
        // checking whether location or permission is actually available.
        buttonEnable.setOnClickListener {
            dismiss()
            onLocationEnabled()
        }

        // Unregisters only when a receiver was registered, which avoids an unregister call for the
        // permission type.
        setOnDismissListener {
            locationSettingsReceiver?.let { context.unregisterReceiver(it) }
        }
    }

    companion object {
        const val TYPE_SETTINGS = 1
        const val TYPE_PERMISSION = 2
    }
}
