/*
 * Turns a plain callback into a View click listener and ignores which view was clicked.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View

class ToolbarRefreshClickListener(
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) = action.invoke()
}
