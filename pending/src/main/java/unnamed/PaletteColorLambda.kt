/*
 * Picks a color from a bitmap's palette for a Compose produceState, leaving the value unchanged
 * when the bitmap or palette is missing.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.Color

class PaletteColorLambda(
    val bitmap: Bitmap?
) : suspend (ProduceStateScope<Color>) -> Unit {

    override suspend fun invoke(produceStateScope: ProduceStateScope<Color>) {
        val bitmap = this.bitmap ?: return
        val palette = PaletteHelper.instance.generatePalette(bitmap, DispatcherProvider.defaultDispatcher, null)
            ?: return
        // The dark muted swatch is preferred, then muted, then light muted; with none, black is
        // published.
        val swatch = palette.darkMutedSwatch ?: palette.mutedSwatch ?: palette.lightMutedSwatch
        produceStateScope.value = if (swatch != null) {
            Color(PaletteHelper.adjustColor(swatch.rgb, 0, 3))
        } else {
            Color.Black
        }
    }
}
