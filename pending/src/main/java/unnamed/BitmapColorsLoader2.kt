/*
 * Extracts swatch colors from a bitmap through PaletteHelper, stores them as Compose colors in the
 * given state, then passes that same list to onColors.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.loadBitmapColors(
    bitmap: Bitmap,
    defaultColor: Int,
    crossinline onColors:(List<Color>) -> Unit,
    colorList: MutableState<List<Color>>
) {
    val swatches = PaletteHelper.getSwatchColors(bitmap, DispatcherProvider2.dispatchers,defaultColor)
    colorList.value = swatches.map { Color(it) }
    onColors(colorList.value)
}
