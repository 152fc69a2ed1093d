package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * A collection of utility functions for UI manipulation.
 */
object UiHelpers {
    fun createRippleDrawable(
        @ColorInt normalColor: Int,
        @ColorInt rippleColor: Int,
        cornerRadius: Int,
    ): RippleDrawable {
        val darkerColor = FloatArray(3)
        Color.colorToHSV(normalColor, darkerColor)
        // Only brightness is scaled, so 0.8 becomes 0.6; hue and saturation stay the same.
        darkerColor[2] *= 0.75f

        // The first matching state set wins. Pressed must come before the empty catch-all, or the
        // darker color would never apply.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(),
            ),
            intArrayOf(
                Color.HSVToColor(darkerColor),
                rippleColor,
            ),
        )
        // Eight values give an x and y radius for each of the four corners, all equal.
        val mask = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                ),
                null,
                null,
            ),
        )
        // apply returns the same ShapeDrawable, so it becomes the filled content layer and no
        // separate mask is used.
        val rippleDrawable = mask.apply {
            paint.color = normalColor
        }

        // With a null mask, the ripple is clipped to the content layer's rounded shape.
        return RippleDrawable(colorStateList, rippleDrawable, null)
    }

    fun createRoundedRippleDrawable(
        @ColorInt normalColor: Int,
        @ColorInt rippleColor: Int,
        cornerRadius: Int,
        @ColorInt strokeColor: Int,
        strokeWidth: Int,
    ): RippleDrawable {
        val darkerColor = FloatArray(3)
        Color.colorToHSV(normalColor, darkerColor)
        // Darkening works the same way as in createRippleDrawable: 0.8 brightness becomes 0.6.
        darkerColor[2] *= 0.75f

        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(),
            ),
            intArrayOf(
                Color.HSVToColor(darkerColor),
                rippleColor,
            ),
        )
        // GradientDrawable holds fill, corner radius and stroke in one layer.
        val drawable = GradientDrawable().apply {
            setColor(normalColor)
            setCornerRadius(cornerRadius.toFloat())
            setStroke(strokeWidth, strokeColor)
        }

        return RippleDrawable(colorStateList, drawable, null)
    }

    /**
     * Hides system bars such as the status bar and navigation bar using WindowInsetsControllerCompat.
     *
     * This function:
     * - Enables edge-to-edge mode (content goes behind system bars)
     * - Hides the specified system bars (default: all system bars)
     * - Allows transient swipe gesture to temporarily show hidden bars
     *
     * @param types The type of insets to hide. Default is [WindowInsetsCompat.Type.systemBars]
     *
     * Example usage:
     * ```
     * // Hide status bar and navigation bar
     * hideSystemBars()
     *
     * // Hide only status bar
     * hideSystemBars(WindowInsetsCompat.Type.statusBars())
     *
     * // Hide only navigation bar
     * hideSystemBars(WindowInsetsCompat.Type.navigationBars())
     * ```
     */
    fun BaseActivity.hideSystemBars(
        types: Int = WindowInsetsCompat.Type.systemBars(),
    ) {
        // Content must be laid out behind the bars before they are hidden, or the freed space is
        // left blank.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.hide(types)
        // A swipe shows the bars for a moment; they hide again afterwards.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
