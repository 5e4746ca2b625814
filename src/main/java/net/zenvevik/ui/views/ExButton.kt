/*
 * Gives the layouts a button type of their own that behaves as an AppCompat button; each
 * constructor passes its arguments unchanged to the matching super constructor.
 */
package net.zenvevik.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The button of the framework's layouts (an AppCompat button).
 */
class ExButton : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
