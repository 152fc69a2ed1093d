package com.obdavex.uicomponents.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil
import unnamed.ToolbarAttrs

private const val MAIN_DIMENSION_WIDTH = 0
private const val MAIN_DIMENSION_HEIGHT = 1
private const val DEFAULT_ASPECT_RATIO = 0F
private const val DEFAULT_MAIN_DIMENSION = MAIN_DIMENSION_WIDTH

/**
 * Sizes itself from one main dimension and a multiplier; styleable index 0 is the multiplier,
 * index 1 the main dimension (0 width, 1 height).
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    private var aspectRatioMultiplier = DEFAULT_ASPECT_RATIO
    private var mainDimension = DEFAULT_MAIN_DIMENSION

    init {

        context.theme.obtainStyledAttributes(attrs, ToolbarAttrs.aspectRatioStyleable, 0, 0).apply {
            try {
                aspectRatioMultiplier = getFloat(0, DEFAULT_ASPECT_RATIO)
                mainDimension = getInt(1, DEFAULT_MAIN_DIMENSION)
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws.
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // If aspect ratio is already set
        if (aspectRatioMultiplier > DEFAULT_ASPECT_RATIO) {
            // Calculate new dimensions with ratio
            val newWidthMeasureSpec: Int
            val newHeightMeasureSpec: Int
            if (mainDimension == MAIN_DIMENSION_WIDTH) {
                // Uses the spec size whatever its mode.
                newWidthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec)
                // Width main: height = width × multiplier, e.g. 300px × 0.5625 = 168.75, rounded
                // up to 169.
                newHeightMeasureSpec = ceil(newWidthMeasureSpec * aspectRatioMultiplier).toInt()
            } else {
                newHeightMeasureSpec = MeasureSpec.getSize(heightMeasureSpec)
                // Height main: width = height × multiplier, e.g. 200px × 1.5 = 300.
                newWidthMeasureSpec = ceil(newHeightMeasureSpec * aspectRatioMultiplier).toInt()
            }

            setMeasuredDimension(newWidthMeasureSpec, newHeightMeasureSpec)
        } else if (aspectRatioMultiplier == DEFAULT_ASPECT_RATIO && drawable != null) { // Native Android behaviour if aspect ratio is not set but img drawable is
            // Calculate new measurement specs based on img intrinsic aspect ratio
            if (mainDimension == MAIN_DIMENSION_HEIGHT) { // Height is the main dimension, calculate the width following img aspect ratio
                val nativeHeightMeasureSpec = MeasureSpec.getSize(heightMeasureSpec)
                val nativeWidthMeasureSpec =
                    ceil((nativeHeightMeasureSpec.toFloat() * drawable.intrinsicWidth / drawable.intrinsicHeight)).toInt()
                setMeasuredDimension(nativeWidthMeasureSpec, nativeHeightMeasureSpec)
            } else { // Width is the main dimension, calculate the height following img aspect ratio
                val nativeWidthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec)
                val nativeHeightMeasureSpec =
                    ceil((nativeWidthMeasureSpec.toFloat() * drawable.intrinsicHeight / drawable.intrinsicWidth)).toInt()
                setMeasuredDimension(nativeWidthMeasureSpec, nativeHeightMeasureSpec)
            }
        } else {
            // If ratio is not set and img drawable is null, or ratio is negative -> fallback on native Android measurements :(
            if (mainDimension == MAIN_DIMENSION_WIDTH) {
                // Both axes receive the main dimension's spec.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec)
            } else {
                super.onMeasure(heightMeasureSpec, heightMeasureSpec)
            }
        }
    }

    /**
     * Takes effect on the next measure pass; no layout is requested here.
     */
    fun setAspectRatioMultiplier(mAspectRatioMultiplier: Float) {
        aspectRatioMultiplier = mAspectRatioMultiplier
    }

    fun setMainDimention(mainDimention: Int) {
        mainDimension = mainDimention
    }
}
