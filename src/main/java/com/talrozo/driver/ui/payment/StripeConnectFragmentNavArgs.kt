/*
 * Supplies the fragment's arguments Bundle on demand and throws IllegalStateException when the
 * fragment has none.
 */
package com.talrozo.driver.ui.payment

import android.os.Bundle

import androidx.fragment.app.Fragment

class StripeConnectFragmentNavArgs(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
