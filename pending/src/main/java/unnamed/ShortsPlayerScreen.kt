package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The fullscreen shorts player UI.
 * Renders the feed state of [viewModel].
 */
@Composable
fun ShortsPlayerScreen(
    viewModel: ShortsViewModel,
    showToolbar: Boolean,
    cornerRadius: Float,
    isMuted: Boolean,
) {
    // Collection follows the lifecycle, so the state stops updating while the screen is not
    // started.
    val state by viewModel.feedFlow
        .collectAsStateWithLifecycle()

    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.shortsBackground),
        contentAlignment = Alignment.Center,
    ) {
        // While loading, only the centered progress bar shows and the player is not composed.
        if (state.isLoading) {
            ProgressIndicators.ProgressBar()
        } else {
            ShortsPlayer(
                shorts = state.shorts,
                currentIndex = state.currentIndex,
                totalCount = state.totalCount,
                viewModel = viewModel,
                isLooping = state.isLooping,
                cornerRadius = cornerRadius,
                isMuted = isMuted,
            )
        }

        // The toolbar is declared after the content, so it draws on top of the player or progress
        // bar.
        if (showToolbar) {
            // The click lambda is remembered per viewModel, so recompositions reuse it until
            // viewModel changes.
            MVToolbar(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .statusBarsPadding(),
                containerColor = Color.Transparent,
                onNavigationClick = remember(viewModel) {
                    { _: Any? -> viewModel.onUiEvent(ShortsUiEvent.ON_BTN_CLOSE) }
                },
            )
        }
    }
}
