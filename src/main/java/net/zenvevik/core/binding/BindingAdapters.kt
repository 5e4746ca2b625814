package net.zenvevik.core.binding

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Binding adapters shared by every layout. The bindings call them as static methods.
 */
object BindingAdapters {

    /**
     * Shows the view when [visible] is true and removes it from the layout (GONE) otherwise.
     */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Hides the view but keeps its space (INVISIBLE) when [invisible] is true, shows it otherwise.
     */
    @JvmStatic
    fun setInvisible(view: View, invisible: Boolean) {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Sets the text from HTML markup. A null text clears the view.
     */
    @JvmStatic
    fun setHtmlText(view: TextView, html: String?) {
        view.text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
