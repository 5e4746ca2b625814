package com.talrozo.driver.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talrozo.driver.R

/**
 * Simple [android.view.ViewGroup] that extends [FrameLayout] adding clipping support
 * to rounded corners. When a positive corner radius is set, clipping to outline will be enabled.
 */
class RoundedCornersFrameLayout : FrameLayout {

    /**
     * The radius in px for the round corners of this view.
     */
    private var roundedCornerRadius = 0

    /**
     * Internal flag indicating if this layout has been initialized.
     */
    private var initialized = false

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The [android.content.Context] this view is running in, through which it can
     * access the current theme, resources, etc.
     */
    constructor(context: Context) : this(context, null, 0)

    /**
     * Constructor used when inflating the view from XML.
     *
     * @param context The Context the view is running in.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * @param context
     * The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs
     * The attributes of the XML tag that is inflating the view.
     * @param defStyle
     * The default style to apply to this view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Obtain styled attributes and populate the roundedCornerRadius value
        context.obtainStyledAttributes(attrs, R.styleable.RoundedCornersLayout).run {
            // Index 0 is the first attribute of RoundedCornersLayout; the value is converted to
            // pixels, e.g. 8dp at density 2 gives 16. When it is unset, the default 0 disables
            // clipping.
            roundedCornerRadius = getDimensionPixelSize(0, 0)
            // The TypedArray is recycled right after the single read and must not be touched
            // afterwards.
            recycle()
        }

        // Only this constructor calls initialize, and the other two delegate here, so it runs once
        // per instance.
        initialize()
    }

    /**
     * Initialize this layout.
     *
     * @throws IllegalStateException if this method is called more than once.
     */
    private fun initialize() {
        // This check ensures that the initialize() method is not called more than once.
        if (initialized) throw IllegalStateException()
        initialized = true
        // A zero or negative radius leaves the default clipping untouched.
        if (roundedCornerRadius > 0) {
            // Enable clipping to outline
            RoundedRectHelperApi21.setClipToRoundedOutline(
                this,
                true,
                roundedCornerRadius
            )
        }
    }
}
