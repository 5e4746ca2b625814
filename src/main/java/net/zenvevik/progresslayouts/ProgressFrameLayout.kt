package net.zenvevik.progresslayouts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A FrameLayout that can show a loading state over its content (see [setLoading]).
 */
class ProgressFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Created on the first [setLoading]; the super constructor may call the overrides below first.
     */
    private var progress: ProgressIndicator? = null

    /**
     * While [loading] is true, a progress circle covers the content and touches are held back.
     */
    fun setLoading(loading: Boolean) {
        if (loading || progress != null) {
            (progress ?: ProgressIndicator(this).also { progress = it }).setLoading(loading)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        progress?.draw(canvas)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        progress?.isLoading == true || super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        progress?.isLoading == true || super.onTouchEvent(ev)

    override fun verifyDrawable(who: Drawable): Boolean =
        progress?.owns(who) == true || super.verifyDrawable(who)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        progress?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        progress?.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }
}
