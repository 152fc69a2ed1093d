/*
 * Shows one onboarding pager page: a media player plus the page content, arranged by window width
 * class. When invoked for a page, it marks the page as current only when the page number equals
 * the constructor's pageIndex. That flag goes to both the player and the content. An empty item
 * list shows a loading widget. Otherwise the medium, expanded or fallback layout is chosen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer

/** One onboarding pager page: the media player with the page content laid out for the current width class. */
class OnboardingPagerItem(
    private val pageIndex: Int,
    private val navigator: CoroutineContextOwner,
    private val pagerState: PagerState,
    private val itemsState: State<List<OnboardingItem.ItemDetail>>,
    private val player: ExoPlayer,
    private val onAction: () -> Unit,
) {

    /**
     * Declared as an operator extension on PagerScope, so inside a pager's content lambda the item
     * is called like a function with the page number.
     */
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        val index = page
        // For example, a pageIndex of 2 makes page 2 current and every other page not current.
        val isCurrentPage = index == pageIndex
        // Kept as a lambda so each of the three layout branches places the same content call
        // inside its own column.
        val composeContent: @Composable () -> Unit = {
            OnboardingPageContent(index, isCurrentPage, pagerState, onAction, navigator, itemsState)
        }

        // While the item list is empty, neither the player nor the content is drawn.
        if (itemsState.value.isNotEmpty()) {
            when {
                // Medium is tested before expanded, so if both checks hold, the medium layout is
                // used.
                isMediumWidth() -> {
                    // The column comes after the player in this Box, so the content is drawn on
                    // top of the video.
                    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                        MediaPlayer(player, isCurrent = isCurrentPage)
                        // Content fills the full height but only 68% of the width, centred, with
                        // its children pushed to the bottom and kept 50dp above the edge.
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth(fraction = 0.68f)
                                .padding(bottom = 50.dp),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            composeContent()
                        }
                    }
                }

                isExpandedWidth() -> {
                    // At expanded width, the player and content sit side by side instead of
                    // overlapping.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        MediaPlayer(player, isCurrent = isCurrentPage)

                        // fillMaxSize takes the width the player leaves in the row, minus 100dp of
                        // padding on each side.
                        Column(
                            modifier = Modifier.fillMaxSize().padding(horizontal = 100.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            composeContent()
                        }
                    }
                }

                else -> {
                    Box(
                        modifier = Modifier, contentAlignment = Alignment.TopStart
                    ) {
                        MediaPlayer(player, isCurrent = isCurrentPage)

                        // This branch runs when neither the medium nor the expanded check holds;
                        // compact width gets space36 on each side, and any other width gets
                        // space48.
                        val horizontalSpacing = if (isCompactWidth()) SpacingTokens.space36 else SpacingTokens.space48
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = horizontalSpacing)
                                .padding(bottom = SpacingTokens.space24),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            composeContent()
                        }
                    }
                }
            }
        } else {
            showLoadingWidget()
        }
    }
}
