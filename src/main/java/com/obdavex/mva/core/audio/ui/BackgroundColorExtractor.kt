/*
 * Asks ColorUtils for three dominant colors of the bitmap on the default dispatcher and publishes
 * them as Compose colors.
 */
package com.obdavex.mva.core.audio.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.obdavex.mva.core.utils.ColorUtils
import kotlinx.coroutines.Dispatchers

class BackgroundColorExtractor(
    val bitmap: Bitmap,
    val backgroundColors: MutableState<List<Color>>,
) {

  suspend fun extract() {
    val colors =
        ColorUtils.extractDominantColors(Dispatchers.Default, bitmap, 3).map { rgbInt ->
          with(ColorUtils) { rgbInt.toComposeColor() }
        }
    // One write replaces the whole list, so readers never see a partial result.
    backgroundColors.value = colors
  }
}
