/*
 * Derives colors from bitmaps and adjusts them for legibility. generatePalette runs palette
 * extraction on the given coroutine context. getSwatchColors ranks the resulting swatches.
 * ensureContrast darkens a color until it stands out enough against a background.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object PaletteHelper {

    suspend fun generatePalette(
        bitmap: Bitmap,
        dispatcher: CoroutineContext,
        rect: Rect? = null
    ): Palette {
        return withContext(
            dispatcher
        ) {
            // With a rect, only that region of the bitmap is sampled; both branches apply the
            // ValidSwatch filter.
            if (rect != null) Palette.from(bitmap).addFilter(ValidSwatch).setRegion(
                rect.left,
                rect.top,
                rect.right,
                rect.bottom
            ).generate() else Palette.from(bitmap).addFilter(
                ValidSwatch
            ).generate()
        }
    }

    suspend fun getSwatchColors(
        bitmap: Bitmap, dispatcher: CoroutineContext, maxColorCount: Int
    ): List<Int> {
        val paletteBuilder =
            generatePalette(bitmap, dispatcher)
        val swatches = paletteBuilder.swatches
        // Largest pixel population comes first, so take keeps the most common colors; fewer
        // swatches than maxColorCount give a shorter list.
        return swatches.sortedByDescending { it.population }.take(
            maxColorCount
        ).map { it.rgb }
    }

    fun ensureContrast(
        foreground: Int,
        contrastAgainst: Int = Color.WHITE,
    ): Int {
        val contrastRatio = 4.5f
        var color = foreground
        val foregroundHsl = FloatArray(3)
        ColorUtils.colorToHSL(foreground, foregroundHsl)
        // Darken step by step until the contrast is reached or the color is black
        while (foregroundHsl[2] > 0f &&
            ColorUtils.calculateContrast(
                contrastAgainst,
                color
            ) < contrastRatio
        ) {
            // Each pass lowers HSL lightness by 0.02, for example 0.50 to 0.48, keeping hue and
            // saturation. Because the loop also stops at lightness 0, the result can be black
            // without reaching the 4.5 ratio.
            foregroundHsl[2] = (foregroundHsl[2] - 0.02f).coerceAtLeast(0.0f)
            color = ColorUtils.HSLToColor(foregroundHsl)
        }
        return color
    }

    fun getColor(context: Context, @ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)
}
