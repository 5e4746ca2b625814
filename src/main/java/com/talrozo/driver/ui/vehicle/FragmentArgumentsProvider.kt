package com.talrozo.driver.ui.vehicle

import android.os.Bundle

import androidx.fragment.app.Fragment

// Supplies the fragment's arguments bundle for navArgs, failing if none were set
internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle? {
    /**
     * Narrows the declared Bundle? to Bundle, throwing when arguments are absent.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
