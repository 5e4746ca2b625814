package com.talrozo.driver.ui.area

import android.content.Context
import com.talrozo.driver.R

/**
 * One radius offered for the working area, in miles; the spinner shows its text.
 */
class RadiusViewModel(private val context: Context, val value: Int) {

    override fun toString(): String = context.getString(R.string.working_area_radius, value)
}
