package net.zenvevik.ui.util

import android.content.Context
import android.util.TypedValue

/**
 * Converts between layout units.
 */
object Dimensions {

    /**
     * Density-independent pixels to pixels on the screen of [context].
     */
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
