/*
 * Draws a row of three trailer buttons in the bottom-end corner of a Box: play/pause, mute toggle
 * and maximize. Each button forwards its click to a caller's lambda, and all three share one
 * enabled flag and one alpha. The play/pause and mute icons are picked from the current
 * QuestUiState, so they follow the trailer's state on recomposition. invoke must run inside the
 * content of the Box whose scope is passed in.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.obdavex.mva.core.R

class VideoControlsContent(
    private val boxScope: BoxScope,
    private val itemAlpha: Float,
    private val isEnabled: Boolean,
    private val onTrailerPlayPause: () -> Unit,
    private val videoState: QuestUiState,
    private val onTrailerMuteToggle: () -> Unit,
    private val onTrailerMaximize: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The alignment comes from the captured BoxScope, so the row only lands in the bottom-end
        // corner of that same Box; the alpha fades all three buttons together.
        val align = boxScope.align(
            Modifier,
            Alignment.BottomEnd
        ).padding(
            end = SpacingTokens.space12,
            bottom = SpacingTokens.space16
        ).alpha(itemAlpha)

        // spacedBy with Alignment.End keeps a fixed gap between buttons and packs them against the
        // right edge when the row is wider than they are.
        Row(
            modifier = align,
            horizontalArrangement = Arrangement.spacedBy(
                SpacingTokens.space16,
                Alignment.End
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the play icon while the trailer is not playing and the pause icon while it is.
            MediaIcon(
                enabled = isEnabled,
                onClick = onTrailerPlayPause,
                icon = if (!videoState.isTrailerPlaying) R.drawable.media_play else R.drawable.media_pause
            )
            MediaIcon(
                enabled = isEnabled,
                onClick = onTrailerMuteToggle,
                icon = if (videoState.isTrailerMuted) R.drawable.media_mute else R.drawable.media_unmute
            )
            MediaIcon(
                enabled = isEnabled,
                onClick = onTrailerMaximize,
                icon = R.drawable.ic_maximize
            )
        }
    }
}
