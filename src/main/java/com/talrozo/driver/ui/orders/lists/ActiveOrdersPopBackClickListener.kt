/*
 * Click listener that pops the back stack of the NavController found from the clicked view.
 */
package com.talrozo.driver.ui.orders.lists

import android.view.View

import androidx.navigation.findNavController

object ActiveOrdersPopBackClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.findNavController().popBackStack()
    }
}
