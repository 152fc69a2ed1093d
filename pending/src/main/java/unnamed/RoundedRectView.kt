/*
 * Fills its whole area with a rounded rectangle in the popup color, alpha and corner radius from
 * ReactionsConfig. Color and alpha are read once into the paint; the radius is read on every draw.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/**
 * Custom view for drawing rounded rectangle background
 */
class RoundedRectView(context: Context, private val config: ReactionsConfig) : View(context) {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = config.getPopupColor()
        style = Paint.Style.FILL
        // Must come after color, because setting color also replaces the paint's alpha.
        alpha = config.getPopupAlphaValue()
    }
    private val bounds: RectF = RectF()

    /**
     * Reuses one RectF sized to the current width and height, so no object is created per frame.
     */
    override fun onDraw(canvas: Canvas) {
        bounds.left = 0f
        bounds.right = width.toFloat()
        bounds.top = 0f
        bounds.bottom = height.toFloat()
        canvas.drawRoundRect(bounds, config.getPopupCornerRadius(), config.getPopupCornerRadius(), paint)
    }
}
