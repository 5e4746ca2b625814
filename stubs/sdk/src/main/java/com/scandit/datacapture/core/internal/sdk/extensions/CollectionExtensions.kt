package com.scandit.datacapture.core.internal.sdk.extensions

/*
 * Stand-in for the Scandit collection helper the app imports (BaseBarcodeScanning): copies a
 * collection into a new ArrayList, in the collection's iteration order.
 */

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
