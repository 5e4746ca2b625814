/*
 * Accepts a view and position on selection and ignores both.
 */
package com.talrozo.driver.ui.vehicle

import android.view.View

internal object DummyItemSelectedListener : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        // no-op
    }
}
