/*
 * Converts between pixels, dp and sp using the context's display metrics, and reads dimension
 * resources with different roundings. The functions that take a resource id delegate to Resources.
 * The rest do arithmetic on density for dp, or on scaledDensity for sp, which also follows the
 * user's font size setting.
 */
package com.obdavex.mva.core.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DimenRes
import kotlin.math.roundToInt

object DimensUtils {

    fun getDimension(
        context: Context,
        dimen: Int
    ): Float {
        return context.resources.getDimension(dimen)
    }

    fun getDimensionPixelOffset(
        context: Context,
        dimen: Int
    ): Int {
        return context.resources.getDimensionPixelOffset(dimen)
    }

    /**
     * Unlike getDimensionPixelOffset, which truncates, this rounds the size and keeps any non-zero
     * size at one pixel or more.
     */
    fun getDimensionPixelSize(
        context: Context,
        dimen: Int
    ): Int {
        return context.resources.getDimensionPixelSize(dimen)
    }

    /**
     * Divides by density and rounds the result, so 45 px at density 3.0 gives 15.
     */
    fun pxToDp(context: Context, px: Double): Int {
        val displayMetrics = context.resources.displayMetrics
        val dpValue = px / displayMetrics.density
        return dpValue.roundToInt()
    }

    fun pxToSp(context: Context, px: Int): Float {
        val displayMetrics = context.resources.displayMetrics
        return px / displayMetrics.scaledDensity
    }

    fun spToPx(sp: Float, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )
    }

    /**
     * Reads the resource as a raw float through TypedValue. resolveRefs is true, so a reference to
     * another resource is followed.
     */
    fun getFloatValue(context: Context, @DimenRes dimen: Int): Float {
        val floatValue = TypedValue()
        context.resources.getValue(
            dimen, floatValue, true
        )
        return floatValue.float
    }

    fun getSpValueFloat(context: Context, dp: Float): Float {
        return dp * context.resources.displayMetrics.scaledDensity
    }

    fun getDpValue(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }

    fun getDpValueFloat(context: Context, dp: Float): Float {
        // densityDpi / 160 equals density, so at 480 dpi an input of 10 gives 30.0. This is the
        // unrounded form of getDpValue.
        return context.resources.displayMetrics.densityDpi.toFloat() / 160 * dp
    }
}
