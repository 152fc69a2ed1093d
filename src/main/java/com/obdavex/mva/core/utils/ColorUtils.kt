/*
 * Color helpers cover resource lookup, dominant-color extraction on a caller-chosen coroutine
 * context, alpha scaling and conversion to Compose colors.
 */
package com.obdavex.mva.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

object ColorUtils {

  fun getColor(context: Context, color: Int): Int {
    return ContextCompat.getColor(context, color)
  }

  suspend fun extractDominantColors(
    coroutineContext: CoroutineContext,
    bitmap: Bitmap,
    count: Int = 3
  ): List<Int> {
    return withContext(coroutineContext) {
      // Palette reads a copy, so the caller's bitmap is left as it is.
      val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
      val palette = Palette.from(mutableBitmap).generate()
      val swatches = palette.swatches
      // Swatches are ordered by pixel population, and the result is shorter than count, or empty,
      // when Palette finds fewer swatches.
      swatches
        .sortedByDescending {
          it.population
        }
        .take(count)
        .map {
          it.rgb
        }
    }
  }

  /**
   * percent is a fraction: its absolute value times 100 is clamped to 0 to 100, then scaled to 0
   * to 255. For example, 0.5 gives 128, -0.3 gives 77 and 1.7 gives 255, and the input alpha is
   * dropped.
   */
  fun applyAlphaToColor(percent: Float, @ColorInt color: Int): Int {
    return Color.argb(
      (Math.max(0F, Math.min(100F, Math.abs(percent * 100F))) / 100F * 255).roundToInt(),
      Color.red(color),
      Color.green(color),
      Color.blue(color)
    )
  }

  fun Int.toComposeColor(): ComposeColor = ComposeColor(this)
}
