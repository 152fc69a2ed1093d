/*
 * Draws an animated, tilted band of light inside a host view's border. A ValueAnimator running
 * from 0 to 1 invalidates the host view on every frame, and each draw uses the current fraction to
 * slide a rotated gradient across an inset rounded rectangle. The gradient is only built once
 * onBoundsChange supplies a nonzero size, so draw does nothing before the first setBounds. The
 * host calls draw from its own drawing pass and sets the corner radius separately.
 */
package com.obdavex.mva.core.views

import android.animation.ValueAnimator
import android.graphics.Canvas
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
import androidx.annotation.ColorInt
import com.google.android.material.math.MathUtils
import com.obdavex.mva.core.utils.ColorUtils
import geometry.ShimmerGeometry
import kotlin.math.tan

/**
 * A [Drawable] that draws shimmering effect.
 */
@Suppress("SpellCheckingInspection")
internal class MVButtonShimmer(
    repeatMode: Int = ValueAnimator.RESTART,
    repeatCount: Int = ValueAnimator.INFINITE,
    duration: Long = 3000,
    @ColorInt private val color: Int,
    private val view: View,
    private val borderWidth: Float,
) : Drawable() {

    /**
     * Stays 0, giving square corners, until updateCornerRadius is called.
     */
    private var cornerRadius = 0f

    /**
     * Invalidating the host makes its drawing pass call draw again with the new animated fraction.
     */
    private val updateListener = ValueAnimator.AnimatorUpdateListener { view.invalidate() }
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        this.repeatMode = repeatMode
        this.repeatCount = repeatCount
        this.duration = duration
        addUpdateListener(updateListener)
    }
    private val paint = Paint()
    private val shaderTilt = 25f
    private val rect = RectF()
    private val shaderMatrix = Matrix()
    init {
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        paint.isAntiAlias = true
        // Bounds are still empty here, so this returns early and the shader stays null until
        // onBoundsChange.
        updateShader()
    }

    @Suppress("SpellCheckingInspection")
    private fun updateShader() {
        val boundsWidth = bounds.width().toFloat()
        val boundsHeight = bounds.height().toFloat()
        // With zero width or height no gradient is built, and any previous shader is kept.
        if (boundsWidth == 0f || boundsHeight == 0f) {
            return
        }
        val edgeColor = 0
        val centerColor = ColorUtils.applyAlphaToColor(0.4f, color)

        // Soft edges on both sides of a narrow band in the middle
        val l1 = 0.385f
        val l2 = 0.4995f

        val r2 = 0.615f
        val r1 = 0.5005f

        // The band fades in from 0.385 to 0.4995 of the width, stays flat to 0.5005, and fades out
        // by 0.615; for a width of 200 it fades over x 77 to 99.9 and 100.1 to 123.
        val positions = floatArrayOf(
            l1.coerceAtLeast(0f),
            l2.coerceAtLeast(0f),
            r1.coerceAtMost(1f),
            r2.coerceAtMost(1f),
        )
        val colors = intArrayOf(
            edgeColor,
            centerColor,
            centerColor,
            edgeColor,
        )
        // CLAMP extends edgeColor beyond both ends of the gradient.
        paint.shader = LinearGradient(
            0f, 0f,
            boundsWidth, 0f,
            colors, positions,
            Shader.TileMode.CLAMP,
        )
    }

    override fun draw(canvas: Canvas) {
        val shader = paint.shader
        if (shader == null) {
            return
        }

        // translateX moves linearly from -offset at fraction 0 to +offset at fraction 1, where the
        // offset comes from the 25 degree tilt and the rect width.
        val tiltTan = tan(Math.toRadians(shaderTilt.toDouble())).toFloat()
        val translateWidth = rect.width()
        val translateXOffset = ShimmerGeometry.halfExtent(rect, tiltTan, translateWidth)
        val translateX = MathUtils.lerp(
            -translateXOffset,
            translateXOffset.toFloat(),
            animator.animatedFraction,
        )
        shaderMatrix.reset()
        shaderMatrix.setRotate(
            /* degrees = */ shaderTilt,
            /* px = */ rect.width() / 2f,
            /* py = */ rect.height() / 2f,
        )
        // Applied after the rotation, so the band slides along the screen's x axis.
        shaderMatrix.postTranslate(translateX, 0f)
        shader.setLocalMatrix(shaderMatrix)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Local coordinates inset by borderWidth on every side; bounds of 300x100 with a border of
        // 2 give 2,2 to 298,98.
        rect.set(
            borderWidth,
            borderWidth,
            bounds.width() - borderWidth,
            bounds.height() - borderWidth,
        )
        updateShader()
        startShimmer()
    }

    fun startShimmer() {
        animator.start()
    }

    fun stopShimmer() {
        animator.cancel()
    }

    fun updateCornerRadius(radius: Int) {
        // Shrinks the radius to fit inside the border; for example, a radius of 50 with a border
        // of 2 becomes 48.
        cornerRadius = radius - borderWidth
    }
}
