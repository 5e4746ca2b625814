/*
 * Runs the supplied action on every click and ignores the clicked view.
 */
package com.talrozo.driver.ui.orders

import android.view.View

internal class ToolbarRefreshClickListener(
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        action.invoke()
    }
}
