/*
 * Runs one pinch-and-pan gesture from the first unconsumed press until every pointer is lifted,
 * and updates the shared zoom and offset states on each event. Events are read in the Initial
 * pass, so this handler sees them before descendant handlers do.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import kotlin.math.abs

/**
 * Handles pinch zoom (capped at 3x) and panning, keeping the offset within the
 * bounds given by [MediaGalleryPreviewActivity.J] while any pointer is pressed.
 */
internal suspend fun AwaitPointerEventScope.mediaGalleryZoomGesture(
    size: Size,
    zoom: MutableState<Float>,
    sizeState: State<Size>,
    offset: MutableState<Offset>,
) {
    var event: PointerEvent
    awaitFirstDown(requireUnconsumed = true)
    event = awaitPointerEvent(pass = PointerEventPass.Initial)
    do {
        val zoomChange = event.calculateZoom()
        // Zoom is only capped above during the gesture, so 2.0 times a change of 2.0 gives 4.0,
        // which is stored as 3.0. Values below 1 stay until the final reset.
        var newZoom = zoom.value * zoomChange
        if (newZoom > 3f) newZoom = 3f
        zoom.value = newZoom
        val currentZoom = zoom.value
        val maxX = MediaGalleryPreviewActivity.J(sizeState.value.width, currentZoom, size.width)
        val maxY = MediaGalleryPreviewActivity.J(sizeState.value.height, currentZoom, size.height)
        val limitVec = Offset(maxX, maxY)
        val pan = event.calculatePan()
        // Pan is multiplied by the current zoom, so at zoom 2 a 10 px drag moves the offset 20 px
        // before it is clamped to plus or minus the limits.
        val info = Offset(
                offset.value.x + pan.x * zoom.value,
                offset.value.y + pan.y * zoom.value
        )
        offset.value = Offset(info.x.coerceIn(-limitVec.x, limitVec.x), info.y.coerceIn(-limitVec.y, limitVec.y))
        val maxOffsetX = MediaGalleryPreviewActivity.J(sizeState.value.width, zoom.value, size.width)
        val uncoveredSurfaceAllowed =
                abs(info.x) <
                        maxOffsetX
        // Changes are consumed when the unclamped x is within the limit or the zoom changed;
        // otherwise they are left for other handlers.
        when {
            uncoveredSurfaceAllowed || zoomChange != 1f -> {
                event.changes.forEach {
                    it.consume()
                }
            }
        }
        when (event.changes.any { it.pressed }) {
            true -> {
                event = awaitPointerEvent(pass = PointerEventPass.Initial)
            }
            false -> break
        }
    } while (true)
    // After release, a zoom below 1 snaps back to 1.
    if (zoom.value < 1f) {
        zoom.value = 1f
    }
}
