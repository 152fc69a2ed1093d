/*
 * Sizes an image view from one measured side and a ratio. The multiplier and main side are read
 * from XML attributes and can be changed by setters. When measuring, a positive multiplier sets
 * the other side to ceil(main × multiplier). A zero multiplier uses the drawable's intrinsic
 * proportions instead. Otherwise, including when there is no drawable, measuring falls back to the
 * base class with the main side's spec.
 */
package com.obdavex.mva.core.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.core.R as AppResources
import kotlin.math.ceil

@StabilityInferred(parameters = 0)
open class AspectRatioImageView : AppCompatImageView {
  private var mAspectRatioMultiplier = 0f
  /**
   * This holds WIDTH or HEIGHT, and the default 0 means WIDTH.
   */
  private var mainDimension = 0

  constructor(
    context: Context,
    attrs: AttributeSet?
  ) : super(context, attrs) {
    val a =
      context.theme.obtainStyledAttributes(attrs, AppResources.styleable.AspectRatioImageView, 0, 0)
    try {
      mAspectRatioMultiplier =
        a.getFloat(AppResources.styleable.AspectRatioImageView_aspect_ratio_multiplier, 0f)
      mainDimension = a.getInt(AppResources.styleable.AspectRatioImageView_mainDimention, 0)
    } finally {
      // Recycling in finally releases the typed array even if a read throws.
      a.recycle()
    }
  }

  /**
   * This constructor reads only the multiplier, so mainDimension stays WIDTH unless
   * setMainDimention is called.
   */
  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
  ) : super(context, attrs, defStyle) {
    val a =
      context.theme.obtainStyledAttributes(attrs, AppResources.styleable.AspectRatioImageView, 0, 0)
    try {
      mAspectRatioMultiplier =
        a.getFloat(AppResources.styleable.AspectRatioImageView_aspect_ratio_multiplier, 0f)
    } finally {
      a.recycle()
    }
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) { // If no ratio is set, do default measuring.
    if (mAspectRatioMultiplier > 0) {
      // Here, any value other than WIDTH is treated as height. For example, width 300 with
      // multiplier 0.5625 gives height ceil(168.75), which is 169.
      if (mainDimension == WIDTH) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = ceil((width * mAspectRatioMultiplier).toDouble())
        setMeasuredDimension(width, height.toInt())
      } else {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val width = ceil((height * mAspectRatioMultiplier).toDouble())
        setMeasuredDimension(width.toInt(), height)
      }
      return
    } else if (mAspectRatioMultiplier == 0f) {
      val d = drawable
      if (d != null) {
        // In this branch, any value other than HEIGHT is treated as width. For example, a 400×200
        // drawable measured at width 300 gets height 200 × 300 / 400, which is 150.
        if (mainDimension == HEIGHT) {
          val dHeight = MeasureSpec.getSize(heightMeasureSpec)
          val dWidth = d.intrinsicWidth * dHeight.toFloat() / d.intrinsicHeight
          setMeasuredDimension(ceil(dWidth.toDouble()).toInt(), dHeight)
        } else {
          val dWidth = MeasureSpec.getSize(widthMeasureSpec)
          val dHeight = d.intrinsicHeight * dWidth.toFloat() / d.intrinsicWidth
          setMeasuredDimension(dWidth, ceil(dHeight.toDouble()).toInt())
        }
        return
      }
    }
    if (mainDimension == WIDTH) {
      // Passing the main side's spec for both axes gives width and height the same constraint.
      super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    } else {
      super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }
  }

  /**
   * Neither setter requests a new layout, so a change takes effect on the next measure pass.
   */
  fun setAspectRatioMultiplier(aspectRatioMultiplier: Float) {
    mAspectRatioMultiplier = aspectRatioMultiplier
  }

  fun setMainDimention(dimention: Int) {
    mainDimension = dimention
  }

  companion object {
    const val WIDTH = 0
    const val HEIGHT = 1
  }
}
