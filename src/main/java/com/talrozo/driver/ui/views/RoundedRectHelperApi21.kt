package com.talrozo.driver.ui.views

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips a view to a rounded rectangle of its own size through its outline (API 21 and up).
 */
object RoundedRectHelperApi21 {

    /**
     * With [clip] true the view's outline becomes a rectangle with corners of [radius] pixels that
     * follows the view's size, and the view draws only inside it; with [clip] false the view is no
     * longer clipped.
     */
    fun setClipToRoundedOutline(view: View, clip: Boolean, radius: Int) {
        if (clip) {
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
                }
            }
        }
        view.clipToOutline = clip
    }
}
