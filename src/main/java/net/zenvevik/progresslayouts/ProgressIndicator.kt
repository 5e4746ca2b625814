package net.zenvevik.progresslayouts

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * The loading state of a progress layout: while loading, the layout's content is covered by a
 * translucent scrim with a spinning progress circle in its middle, and touches do not reach the
 * content.
 */
internal class ProgressIndicator(private val host: ViewGroup) {

    var isLoading = false
        private set

    private val spinner = CircularProgressDrawable(host.context).apply {
        setStyle(CircularProgressDrawable.LARGE)
        accentColor()?.let { setColorSchemeColors(it) }
        callback = host
    }

    private val scrim = Paint().apply { color = SCRIM_COLOR }

    fun setLoading(loading: Boolean) {
        if (loading == isLoading) {
            return
        }
        isLoading = loading
        if (loading && host.isAttachedToWindow) {
            spinner.start()
        } else {
            spinner.stop()
        }
        host.invalidate()
    }

    fun onAttachedToWindow() {
        if (isLoading) {
            spinner.start()
        }
    }

    fun onDetachedFromWindow() {
        spinner.stop()
    }

    fun owns(who: Drawable) = who === spinner

    /**
     * Draws over the visible part of the host; called after the host drew its children.
     */
    fun draw(canvas: Canvas) {
        if (!isLoading) {
            return
        }
        val left = host.scrollX
        val top = host.scrollY
        canvas.drawRect(left.toFloat(), top.toFloat(), (left + host.width).toFloat(), (top + host.height).toFloat(), scrim)
        val size = (SPINNER_SIZE_DP * host.resources.displayMetrics.density).toInt()
        val x = left + (host.width - size) / 2
        val y = top + (host.height - size) / 2
        spinner.setBounds(x, y, x + size, y + size)
        spinner.draw(canvas)
    }

    private fun accentColor(): Int? {
        val value = TypedValue()
        return if (host.context.theme.resolveAttribute(android.R.attr.colorAccent, value, true) &&
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) value.data else null
    }

    private companion object {
        const val SCRIM_COLOR = 0x99FFFFFF.toInt()
        const val SPINNER_SIZE_DP = 56
    }
}
