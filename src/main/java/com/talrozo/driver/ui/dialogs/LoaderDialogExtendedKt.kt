@file:JvmName("LoaderDialogExtendedKt")

package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context

/**
 * The pickup-confirmed dialog (groceries picked up), built but not shown, so a caller can keep it
 * and show it once.
 */
fun Context.pickupConfirmed(): Dialog = LoaderDialogExtended(this)

/**
 * Builds and shows the pickup-confirmed dialog; its continue button only closes it.
 */
fun Context.showPickupConfirmed() = pickupConfirmed().show()
