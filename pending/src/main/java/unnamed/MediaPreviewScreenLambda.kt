/*
 * Supplies a two-argument Compose lambda that draws the media preview by calling
 * MediaPreviewActivity.v with the stored activity, url and dismiss callback. Compose passes the
 * Composer first and the changed-flags integer second. Mode 0 is the normal body: it can skip,
 * wraps the call in trace events and remaps the stored flags. Any other mode makes the call again
 * with the stored flags ORed with 1 and passed through updateChangedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity
import kotlin.jvm.internal.Lambda

/**
 * Composable body of the media preview screen. With [mode] 0 it renders the content,
 * otherwise it recomposes the content with updated changed flags.
 */
class MediaPreviewScreenLambda(
    val activity: MediaPreviewActivity,
    val url: String,
    val onDismiss: () -> Unit,
    val changed: Int,
    val mode: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // The body is skipped only when the masked flags equal 2 and the composer says it
                // can skip. In every other case it runs.
                if ((changedFlags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1141278512,
                            changedFlags,
                            -1,
                            "io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity.MediaPreviewScreen.<anonymous> (MediaPreviewActivity.kt:113)",
                        )
                    }
                    // The expression moves bits 4–6 of changed to bits 1–3, bits 10–12 to bits
                    // 4–6, and bits 13–15 to bits 7–9. For example, changed 0x70 gives 0xe.
                    val shifted = changed shr 6
                    MediaPreviewActivity.v(
                        activity,
                        url,
                        onDismiss,
                        composer,
                        shifted and 0x380 or ((changed shr 3) and 0xe or (shifted and 0x70)),
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = updateChangedFlags(changed or 1)
                MediaPreviewActivity.v(activity, url, onDismiss, composer, updatedFlags)
            }
        }
    }
}
