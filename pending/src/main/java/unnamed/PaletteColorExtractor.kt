/*
 * Samples the top part of a bitmap, down to totalScrollY, for its dominant palette color and tells
 * AuthorDetailsViewModel whether the status bar icons should be dark. The answer is sent both as a
 * one-shot Event on resultLiveData and into uiState.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import com.obdavex.mva.core.utils.Event
import kotlinx.coroutines.flow.update

class PaletteColorExtractor(private val bitmap: Bitmap, private val totalScrollY: Int, private val viewModel: AuthorDetailsViewModel) : suspend (CoroutineContextOwner) -> Unit {
    override suspend fun invoke(coroutineContextOwner: CoroutineContextOwner) {

        // The region spans the full width and rows 0 to totalScrollY, so a totalScrollY of 0 gives
        // an empty region.
        val region = Rect(0, 0, bitmap.width, totalScrollY)
        val palette = PaletteUtils.generate(
            bitmap,
            coroutineContextOwner.coroutineContext,
            region
        )
        // White is the fallback when no dominant color is found, and its luminance of 1 then
        // selects dark icons.
        val dominantColor = palette.getDominantColor(Color.White.toArgb())

        // A light background needs dark status bar icons
        val isDarkIcons = Color(dominantColor).luminance() > 0.5f
        // postValue lets this run off the main thread.
        viewModel.resultLiveData.postValue(Event(SetStatusBarTheme(isDarkIcons)))
        viewModel.uiState.update { it.copy(isDarkStatusBarIcon = isDarkIcons) }
    }
}
