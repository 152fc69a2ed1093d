package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the image of [source] and extracts its colors; null when loading fails
 * or gives no bitmap.
 */
class BitmapColorsLoader(val context: Context, val source: FontRequest, val kind: Int) :
    suspend (CoroutineScope) -> List<Color>? {
    /**
     * runCatching turns any exception from loading or palette extraction into a null result.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Color>? = runCatching {
        val result = ImageLoaders.getSharedLoader(this.context).execute(this.source)
            // A result that is not a PlaybackEvent counts as no image.
            as? PlaybackEvent
        val drawable = result?.drawable
        val bitmap = drawable?.toBitmap() ?: return@runCatching null

        PaletteHelper.getSwatchColors(
            bitmap,
            DispatcherProvider.background,
            6
        )?.map { color ->
            Color(color)
        }
    }.getOrNull()
}
