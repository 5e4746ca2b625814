package com.talrozo.driver.ui.orders.batches

import android.content.ClipData
import android.graphics.Canvas
import android.graphics.Point
import android.os.Build
import android.view.View
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Stateless, so one instance can serve every view.
 */
object DragOnLongClickListener : View.OnLongClickListener {

    /**
     * Covers startDrag, which is used below API 24.
     */
    @Suppress("DEPRECATION")
    override fun onLongClick(view: View): Boolean {
        // The drag carries no data; label and text are empty.
        val dragData = ClipData.newPlainText("", "")
        // Get the rotation of the view in radians
        val viewRotation = Math.toRadians(view.rotation.toDouble())

        // Get the width and height of the view with the applied scale
        val scaledWidth = (view.width * view.scaleX).toInt()
        // Truncated to whole pixels.
        val scaledHeight = (view.height * view.scaleY).toInt()

        // Calculate the sine and cosine values required for the transformations
        val sineValue = abs(sin(viewRotation))
        // abs keeps the bounds positive for angles where sin or cos is negative, e.g. 180°.
        val cosineValue = abs(cos(viewRotation))

        // Calculate the width and height of the drag shadow, accounting for rotation
        val shadowWidth = (scaledWidth * cosineValue + scaledHeight * sineValue).toInt()
        // Example: a 100x50 view rotated 90° gives 50x100; at 45° both sides become about 106.
        val shadowHeight = (scaledWidth * sineValue + scaledHeight * cosineValue).toInt()

        // Create a custom DragShadowBuilder to handle the drawing of the drag shadow
        val dragShadowBuilder = object : View.DragShadowBuilder(view) {

            // Override to define the size of the drag shadow
            override fun onProvideShadowMetrics(shadowSize: Point, shadowTouchPoint: Point) {
                // Set the size of the drag shadow
                shadowSize.set(shadowWidth, shadowHeight)
                // Set the touch point to the center of the shadow
                shadowTouchPoint.set(shadowSize.x / 2, shadowSize.y / 2)
            }

            // Override to handle drawing of the drag shadow on the canvas
            override fun onDrawShadow(canvas: Canvas) {
                // Scale, rotate, and translate the canvas to account for the view's scale, rotation, and pivot point
                canvas.scale(
                    view.scaleX,
                    view.scaleY,
                    (shadowWidth / 2).toFloat(),
                    (shadowHeight / 2).toFloat()
                )
                // The canvas applies these in reverse: the view is centred first, then rotated and
                // scaled about the shadow centre.
                canvas.rotate(
                    view.rotation,
                    (shadowWidth / 2).toFloat(),
                    (shadowHeight / 2).toFloat()
                )
                // Example: a 106-wide shadow and a 100-wide view shift by 3 px; integer division
                // drops odd halves.
                canvas.translate(
                    ((shadowWidth - view.width) / 2).toFloat(),
                    ((shadowHeight - view.height) / 2).toFloat()
                )

                // Call the superclass's onDrawShadow to execute the default drawing behavior
                super.onDrawShadow(canvas)
            }
        }

        // Start the drag-and-drop operation with the custom DragShadowBuilder
        when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            true -> view.startDragAndDrop(dragData, dragShadowBuilder, null, 0)
            else -> view.startDrag(dragData, dragShadowBuilder, null, 0)
        }

        // Hide the view being dragged
        view.visibility = View.GONE
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
