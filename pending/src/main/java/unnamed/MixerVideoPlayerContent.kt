/*
 * Composes a full-screen video player for one media item. It loads the media into the Bitmovin
 * view model, renders the player view from the view model's ui state, and overlays a toolbar
 * unless picture-in-picture is active. Lifecycle effects log streaks while the player is set, and
 * they report progress and completion when the player changes or this content leaves.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.bitmovinplayer.presentation.view.CustomFullscreenHandler
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel
import com.obdavex.mva.database.entities.meditation.entities.OVMedia

@Composable
fun MixerVideoPlayerContent(
    media: OVMedia,
    bitmovinPlayerViewModel: BitmovinPlayerViewModel,
    trackProgressViewModel: TrackProgressViewModel,
    onToggleFavourite: () -> Unit,
    onNavigateToCompletion: () -> Unit,
    onFinish: () -> Unit,
    onMediaOpened: () -> Unit,
    onMediaPlayed: () -> Unit,
    onStreakLog: () -> Unit,
    isActive: Boolean,
) {
    val uiState by bitmovinPlayerViewModel.playerUiState.collectAsStateWithLifecycle()

    // Keyed on the chosen URL (portrait first, then landscape, else empty), so media reloads only
    // when that URL changes, not on every recomposition. onMediaOpened runs after each load
    // request.
    LaunchedEffect(
        media.portraitMediaUrl ?: media.landscapeMediaUrl ?: "",
    ) {
        bitmovinPlayerViewModel.loadMedia(
            mediaUrl = media.portraitMediaUrl ?: media.landscapeMediaUrl ?: "",
            initialMediaId = media.id.orEmpty(),
            isPlayedAlready = false,
            autoPlay = media.isAutoPlay ?: false,
        )
        onMediaOpened.invoke()
    }

    val player = uiState.player

    // Re-runs whenever the player instance changes. The streak is logged only if a video is
    // available at that moment.
    DisposableEffect(player) {
        if (uiState.isVideoAvailable) {
            onStreakLog.invoke()
        }

        // At disposal the delegated uiState is read again, so current values are used. Progress is
        // reported only when a media id exists, and the bar closes only if the video completed.
        // Completion then fires the played callback before navigating.
        onDispose {
            uiState.mediaId?.let {
                trackProgressViewModel.onHideBar(
                    closeBar = uiState.isVideoCompleted,
                    bitmovinId = it,
                    eventCode = media.eventCode,
                    isFromVideoClose = true,
                )
            }
            if (uiState.isVideoCompleted) {
                onMediaPlayed.invoke()
                onNavigateToCompletion.invoke()
            }
        }
    }

    // Back presses go to onFinish instead of the default back behaviour.
    BackHandler {
        onFinish.invoke()
    }

    // Remembered without keys, so one handler lives for this composition and routes
    // picture-in-picture requests to the view model.
    val customFullscreenHandler =
        remember {
            CustomFullscreenHandler(
                onRequestFullscreenEnterCustom = true,
                onRequestPIP = { bitmovinPlayerViewModel.enterPiPMode() },
            )
        }

    // Missing text and image fields fall back to empty strings for the player view.
    val title = media.title ?: ""
    val subtitle = media.author?.name ?: ""
    val imageUrl = media.coverAsset?.url ?: ""
    val isFavourite = media.isFavourite

    // Remembered per view model so the player view receives a stable callback across
    // recompositions.
    val onPlaybackSaved = remember(bitmovinPlayerViewModel) {
        { bitmovinPlayerViewModel.savePlaybackPosition() }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        meditationVideoPlayerView(
            modifier = Modifier.fillMaxSize(),
            playerUiState = uiState,
            onPlaybackSaved = onPlaybackSaved,
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl,
            customFullscreenHandler = customFullscreenHandler,
        )

        // The toolbar is hidden in picture-in-picture, leaving only the video.
        if (!uiState.isInPIPMode) {
            AudioPlayerCommonViews.UniversalAudioPlayerToolBar(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = SpacingTokens.space20),
                isFavourite = isFavourite,
                isOfflineContent = false,
                isShortsPlayer = isActive,
                onDownloadClicked = {
                    bitmovinPlayerViewModel.pause()
                    onFinish.invoke()
                },
                onCloseSession = onToggleFavourite,
            )
        }
    }
}
