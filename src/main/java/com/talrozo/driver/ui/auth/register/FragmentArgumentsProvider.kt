/*
 * Returns a fragment's arguments bundle on each call and throws IllegalStateException when no
 * arguments were set.
 */
package com.talrozo.driver.ui.auth.register

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments",
    )
}
