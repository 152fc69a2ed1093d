/*
 * When invoked, it runs a PaletteColorJob built from the bitmap, the background color and the
 * visibility state through CoroutineLauncher.runWithContext on the given scope.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

class BitmapPaletteLoader(
    val scope: IoDispatcher,
    val bitmap: Bitmap,
    val backgroundColor: Long,
    val visibleState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        CoroutineLauncher.runWithContext(
            scope,
            PaletteColorJob(
                bitmap,
                backgroundColor,
                visibleState,
                null,
                0
            )
        )
    }
}
