/*
 * Compose restart lambda that redraws MediaPreviewPlaceHolder from its captured arguments. The
 * file-level suppression lets it call the internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts MediaPreviewPlaceHolder with the captured arguments; the passed-in flags are ignored.
class ContentLambda4(private val model: PainterState, private val enabled: Boolean, private val width: Float, private val height: Float, private val seed: Long, private val changed: Int, private val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The lowest bit of the captured changed flags is set before they go through
        // updateChangedFlags.
        MediaPreviewPlaceHolder(model, enabled, width, height, seed, composer, updateChangedFlags(changed or 1), index)
    }
}
