/*
 * Extracts swatch colors from a bitmap and writes them, as Compose Colors, into the given state.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

suspend fun loadColors(bitmap: Bitmap, state: MutableState<List<Color>>) {
    val swatches = PaletteHelper.getSwatchColors(bitmap, DispatcherProviderImpl, 3)
    state.value = swatches.map { Color(it) }
}
