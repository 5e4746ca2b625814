/*
 * Spinner listener that recolors the chosen row's text, using unselectedColor for position 0 and
 * selectedColor for any other position, then passes that TextView and position to the callback.
 */
package com.talrozo.driver.ui.util

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import net.zenvevik.core.compat.getColorCompat

class BasicOnItemSelectedListener(private val unselectedColor: Int, private val selectedColor: Int, private val callback: (view: View, Int) -> Unit) :
        AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        (view as? TextView)?.apply {
            val color = if (position == 0) parent.context.getColorCompat(unselectedColor) else parent.context.getColorCompat(selectedColor)
            setTextColor(color)
            callback.invoke(this, position)
        }
    }
}
