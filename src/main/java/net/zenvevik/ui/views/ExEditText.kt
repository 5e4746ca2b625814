package net.zenvevik.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The text field of the framework's layouts, with its entered value at hand.
 */
class ExEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The entered text without leading and trailing blanks; empty when nothing was entered.
     */
    val value: String
        get() = text?.toString()?.trim() ?: ""

    /**
     * Whether a value was entered, i.e. the field holds more than blanks.
     */
    fun isValid(): Boolean = value.isNotEmpty()
}
