/*
 * Paints a soft band of the given color that sweeps across a rounded rectangle, redrawn on each
 * animation frame. onBoundsChange computes an inset rectangle, rebuilds the horizontal gradient
 * and starts the looping animator. Each update invalidates the button, and draw rotates the
 * gradient and slides it by the animator's fraction. Attaching the button to a window starts the
 * animator, and detaching cancels it.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View

import com.google.android.material.math.MathUtils
import com.obdavex.uicomponents.views.MVButton

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

class ShimmerDrawable(
    private val color: Int,
    private val view: MVButton,
    insetTop: Float
) : Drawable() {
    private val inset: Float = insetTop
    private val bounds = RectF()
    private val paint = Paint()
    /**
     * Runs from fraction 0 to 1 in each cycle; draw maps it onto the band's horizontal offset.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    private val matrix = Matrix()
    private val angle = 25f

    var cornerRadius = 0f

    init {
        // Each frame invalidates the button, so the next draw reads a newer fraction.
        animator.addUpdateListener {
            view.invalidate()
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                animator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
            }
        })
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        paint.isAntiAlias = true

        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 3000L
        // At construction the bounds are still empty, so this returns early; the shader first
        // appears in onBoundsChange.
        updateShader()
    }

    private fun updateShader() {
        val width = getBounds().width()
        val height = getBounds().height()
        if (width == 0) {
            return
        }
        if (height == 0) {
            return
        }

        val transparent = Color.TRANSPARENT
        val percent = 100f
        // WHITE_ALPHA 0.4 becomes 40 percent, is clamped to 0..100, and then 40 / 100 × 255 = 102
        // is passed to ColorMath.round.
        val alpha = ColorMath.round(max(0f, min(100f, abs(WHITE_ALPHA * percent))) / percent * 255)
        val color = Color.argb(alpha, Color.red(this.color), Color.green(this.color), Color.blue(this.color))

        // The gradient runs along the width at y 0. The color is fully applied only between 0.4995
        // and 0.5005 and fades to transparent at 0.385 and 0.615, so a width of 200 px gives a
        // band from 77 to 123 px.
        paint.shader =
            LinearGradient(
                0f,
                0f,
                width.toFloat(),
                0f,
                intArrayOf(transparent, color, color, transparent),
                floatArrayOf(
                    0.385f,
                    0.4995f,
                    0.5005f,
                    0.615f
                ),
                Shader.TileMode.CLAMP
            )
    }

    override fun draw(canvas: Canvas) {
        if (paint.shader == null) {
            return
        }
        val alpha = tan(Math.toRadians(angle.toDouble())).toFloat()
        val s = StringUtils5.translationRange(bounds, alpha, bounds.width())
        val x = MathUtils.lerp(-s, s, animator.animatedFraction)

        matrix.reset()
        // Rotation is about the rectangle's centre, and postTranslate then shifts the result
        // sideways by x, from -s at fraction 0 to s at fraction 1.
        matrix.setRotate(angle, bounds.width() / 2, bounds.height() / 2)
        matrix.postTranslate(x, 0f)

        paint.shader.setLocalMatrix(matrix)
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // E.g. bounds of 200 × 60 with an inset of 4 give the rectangle 4, 4, 196, 56.
        val right = bounds.width().toFloat() - inset
        val bottom = bounds.height().toFloat() - inset
        this.bounds.set(inset, inset, right, bottom)
        updateShader()
        animator.start()
    }

    private companion object {
        private const val WHITE_ALPHA = 0.4f
    }
}
