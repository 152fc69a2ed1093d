/*
 * Compose UI for a voice-to-text intro. The bottom sheet opens fully expanded and hands onDismiss
 * to the base sheet, with a trailing lambda that also calls it. The video player plays a bundled
 * raw video muted and looping. It builds one ExoPlayer per composition with remember, shows it in
 * a PlayerView hosted by AndroidView, and releases it when leaving composition.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoiceToTextBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded set, the sheet has no half-open state.
    val sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    MVBottomSheets.MVBaseBottomSheet(onDismiss = onDismiss, modifier = modifier, state = sheetState) { onDismiss() }
    }

@OptIn(UnstableApi::class)
@Composable
fun VoiceToTextVideoPlayer() {
    val context = LocalContext.current

    // Remember ExoPlayer instance with its media from res/raw
    val exoPlayer = remember {
        // remember has no keys, so the player is built once and a later change of context does not
        // rebuild it.
        ExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE // Infinite loop
            volume = 0f // Muted
            val videoResId = R.raw.voice_to_text_intro_video
            // The android.resource URI addresses the raw video by package name and resource id.
            val videoUri = Uri.parse("android.resource://${context.packageName}/$videoResId")

            val mediaItem = MediaItem.fromUri(videoUri)
            setMediaItem(mediaItem)
            prepare()
            // Playback starts on its own once prepare has finished loading.
            playWhenReady = true
        }
    }

    // Release player when disposed
    DisposableEffect(Unit) {
        // Keyed on Unit, so release runs only when leaving composition, matching the single
        // remembered player.
        onDispose {
            exoPlayer.release()
        }
    }

    // factory runs once per AndroidView instance, so the PlayerView is attached to the player only
    // at creation.
    AndroidView(
        factory = {
            PlayerView(context).apply {
                player = exoPlayer
                useController = false // Hide controls
                setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            }
        },
        modifier = Modifier.fillMaxWidth()
    )
}
