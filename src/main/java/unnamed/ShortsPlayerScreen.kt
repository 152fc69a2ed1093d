/*
 * Draws a black fullscreen box. It shows a spinner while the view model's UI state is loading and
 * the shorts player otherwise, with an optional transparent toolbar on top. The state is collected
 * with lifecycle awareness, so collection pauses when the lifecycle falls below started, and each
 * new state recomposes the screen.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.compose.view.MVToolbar

/**
 * The fullscreen shorts player UI.
 * Renders the feed state of [viewModel].
 */
@Composable
fun ShortsPlayerScreen(
    viewModel: ShortsViewModel,
    showBackButton: Boolean,
    bottomContentPadding: Dp,
    isSoundMuted: Boolean,
) {
    val state by viewModel.uiState
        .collectAsStateWithLifecycle()

    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            // The player receives the shorts list and selected index from the same state object,
            // so both always come from one emission.
            ShortsPlayer(
                shorts = state.shorts,
                currentIndex = state.selectedIndex,
                viewModel = viewModel,
                bottomContentPadding = bottomContentPadding,
                isMuted = isSoundMuted,
            )
        }

        if (showBackButton) {
            // The toolbar is aligned to the top and padded below the status bar. Its click
            // callback is remembered per viewModel, so the same lambda is reused until the view
            // model changes, and each click emits the close event.
            MVToolbar(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .statusBarsPadding(),
                containerColor = Color.Transparent,
                onNavClick = remember(viewModel) {
                    { _: Any? -> viewModel.emitEvent(ShortsUiEventClose) }
                },
            )
        }
    }
}
