/*
 * Long-press handler that drags the pressed view with a shadow fitted to its rotated, scaled
 * bounds, then hides the view.
 */
package com.talrozo.driver.ui.orders

import android.content.ClipData
import android.graphics.Canvas
import android.graphics.Point
import android.os.Build
import android.view.View

private object OrderHostFragmentLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // Drag calls need ClipData, but this drag carries no payload.
        val nullDragData = ClipData.newPlainText("", "")

        val rotation = Math.toRadians(v.rotation.toDouble())
        val dragShadowWidth = (v.width * v.scaleX).toInt()
        val dragShadowHeight = (v.height * v.scaleY).toInt()
        val sin = Math.abs(Math.sin(rotation))
        val cos = Math.abs(Math.cos(rotation))
        // Bounding box of the rotated rectangle. A 100×50 view at 90° gives cos 0 and sin 1, so
        // the box is 50×100. At 45°, both sides are about 106.
        val width = (dragShadowWidth * cos + dragShadowHeight * sin).toInt()
        val height = (dragShadowWidth * sin + dragShadowHeight * cos).toInt()

        val shadowBuilder = object : View.DragShadowBuilder(v) {

            override fun onDrawShadow(canvas: Canvas) {
                // Scale and rotate about the box centre, then shift so the unrotated view sits
                // centred inside the larger box before the default drawing.
                canvas.scale(v.scaleX, v.scaleY, (width / 2).toFloat(), (height / 2).toFloat())
                canvas.rotate(v.rotation, (width / 2).toFloat(), (height / 2).toFloat())
                canvas.translate(
                    ((width - v.width) / 2).toFloat(),
                    ((height - v.height) / 2).toFloat()
                )
                super.onDrawShadow(canvas)
            }

            override fun onProvideShadowMetrics(shadowSize: Point, shadowTouchPoint: Point) {
                shadowSize.set(width, height)
                // A centred touch point keeps the shadow centred under the finger.
                shadowTouchPoint.set(shadowSize.x / 2, shadowSize.y / 2)
            }
        }

        // startDragAndDrop exists from API 24. Older versions use startDrag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            v.startDragAndDrop(nullDragData, shadowBuilder, null, 0)
        } else {
            v.startDrag(nullDragData, shadowBuilder, null, 0)
        }

        // GONE also frees the view's layout space while it is dragged.
        v.visibility = View.GONE

        // Returning true consumes the long click.
        return true
    }
}
