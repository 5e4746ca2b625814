/*
 * Supplies the fragment's argument bundle on demand, throwing IllegalStateException when the
 * fragment has no arguments.
 */
package com.talrozo.driver.ui.orders.coldchain

import android.os.Bundle

import androidx.fragment.app.Fragment

class ColdChainReturnDialogFragmentNavArgs(private val fragment: Fragment) : () -> Bundle {

    override fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

}
