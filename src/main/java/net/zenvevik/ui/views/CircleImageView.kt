/*
 * Clips an image view to a centred circle: it sets an outline provider and turns on outline
 * clipping, so drawing is cut to the oval. The framework asks the provider for the outline from
 * the view's current size and padding.
 */
package net.zenvevik.ui.views

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

/**
 * An image view that shows its image cut to a circle: the largest circle that fits inside the
 * padding, centred.
 */
class CircleImageView : ExImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        outlineProvider = CircleOutline
        clipToOutline = true
    }

    private object CircleOutline : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val width = view.width - view.paddingLeft - view.paddingRight
            val height = view.height - view.paddingTop - view.paddingBottom
            // The smaller side of the padded box; coerceAtLeast(0) gives an empty oval rather than
            // an inverted one when padding exceeds the size. For example, 100×60 inside the
            // padding gives size 60, a left offset of 20 and a top offset of 0.
            val size = minOf(width, height).coerceAtLeast(0)
            val left = view.paddingLeft + (width - size) / 2
            val top = view.paddingTop + (height - size) / 2
            outline.setOval(left, top, left + size, top + size)
        }
    }
}
