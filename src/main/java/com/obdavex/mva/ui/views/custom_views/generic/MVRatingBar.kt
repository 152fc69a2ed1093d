/*
 * Replaces the rating bar's star images with rounded, bitmap-filled shapes. At construction the
 * progress drawable is rebuilt recursively: layer lists are copied layer by layer with their ids,
 * and progress layers are wrapped in horizontal clips. Drawables that are not bitmaps are first
 * rendered to a bitmap. The first bitmap met is kept and sets the measured width.
 */
package com.obdavex.mva.ui.views.custom_views.generic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatRatingBar

import com.obdavex.mva.R

open class MVRatingBar : AppCompatRatingBar {

  /**
   * Set from the first BitmapDrawable reached during the rebuild and never replaced; while it is
   * null, onMeasure keeps the base measurement.
   */
  private var sourceBitmap: Bitmap? = null

  constructor(context: Context, set: AttributeSet?) : super(context, set, R.attr.ratingBarStyle)

  init {
    progressDrawable = buildStarDrawable(progressDrawable, false) as LayerDrawable
  }

  /**
   * Rebuilds the drawable with bitmap-tiled rounded shapes; progress layers are clipped.
   */
  private fun buildStarDrawable(
    painter: Drawable,
    tile: Boolean
  ): Drawable {
    var result: Drawable? = null
    if (painter is LayerDrawable) {
      val layerDrawable = painter
      val count = layerDrawable.numberOfLayers
      val layers = arrayOfNulls<Drawable>(count)
      // Only the progress and secondary-progress layers are rebuilt with tile true, since those
      // are the layers the rating bar clips by level.
      for (i in 0 until count) {
        val ld_id = layerDrawable.getId(i)
        layers[i] =
          buildStarDrawable(
            layerDrawable.getDrawable(i),
            ld_id == android.R.id.progress ||
                ld_id == android.R.id.secondaryProgress
          )
      }
      result = LayerDrawable(layers)
      for (i in 0 until count) {
        result.setId(i, layerDrawable.getId(i))
      }
    } else if (painter is BitmapDrawable) {
      val bitmap = painter.bitmap
      if (sourceBitmap == null) {
        sourceBitmap = bitmap
      }

      ShapeDrawable(RoundRectShape(
        floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f),
        null, null
      )).let {
        // REPEAT along x repeats the star image across the shape's width, and CLAMP along y
        // extends its edge rows; the source drawable's color filter is carried over.
        it.paint!!.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
        it.paint!!.colorFilter = painter.paint.colorFilter
        result = if (tile) {
          ClipDrawable(it,
            Gravity.START,
            ClipDrawable.HORIZONTAL)
        } else {
          it
        }
      }

    } else {
      // The drawable is drawn into a bitmap two pixels wider than its intrinsic width, then
      // handled by the bitmap branch.
      val bitmap = Bitmap.createBitmap(
        painter.intrinsicWidth + 2,
        painter.intrinsicHeight,
        Bitmap.Config.ARGB_8888
      )
      val canvas = Canvas(bitmap)
      painter.setBounds(0, 0, painter.intrinsicWidth, painter.intrinsicHeight)
      painter.draw(canvas)

      buildStarDrawable(BitmapDrawable(resources, bitmap), tile).let {
        result = it.run {
          it
        }
      }
    }
    return result!!
  }

  @Synchronized
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    if (sourceBitmap != null) {
      // For example, a 24 px wide star bitmap with 5 stars asks for a width of 120, resolved
      // against the parent's spec; the height from super is kept.
      setMeasuredDimension(
        View.resolveSizeAndState(
          sourceBitmap!!.width * numStars, widthMeasureSpec,
          0
        ), measuredHeight
      )
    }
  }
}
