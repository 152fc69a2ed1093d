/*
 * Pointer-input handler for the media gallery preview, with two modes sharing the same activity,
 * timeout and three pieces of mutable state. Mode 0 handles a single pass of pointer events with
 * the zoom-gesture handler. Any other mode loops with forEachGesture, creating a mode-0 instance
 * for each gesture, so detection starts again after every gesture ends.
 */
package unnamed

import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity

internal class MediaGalleryGestureLambda(
    private val activity: MediaGalleryPreviewActivity,
    private val timeout: Long,
    private val pageState: MutableState<*>,
    private val indexState: MutableState<*>,
    private val visibilityState: MutableState<*>,
    private val mode: Int,
) : (suspend (PointerInputScope) -> Unit) {

    override suspend fun invoke(scope: PointerInputScope) {
        when (mode) {
            // A mode-0 run handles one gesture only. Repeated handling comes from being nested
            // inside the other mode's loop.
            0 -> scope.awaitPointerEventScope(
                MediaGalleryZoomGesture(
                    activity,
                    timeout,
                    pageState,
                    indexState,
                    visibilityState
                )
            )
            else -> scope.forEachGesture(
                MediaGalleryGestureLambda(
                    activity,
                    timeout,
                    pageState,
                    indexState,
                    visibilityState,
                    0
                )
            )
        }
    }
}
