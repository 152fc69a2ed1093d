/*
 * Renders one page of a shorts pager. The page may be either an end page or a single short. An end
 * page is shown only when showEndPage is set and the page index equals the number of shorts. Any
 * other page looks up its short and draws it with the shared player, pager state and callbacks.
 * Each branch remembers a CommentsOverlayLambda for the actions and index, with 0 or 1 as its
 * third argument.
 */
package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.media3.exoplayer.ExoPlayer

import com.obdavex.mva.shorts.domain.model.ShortsModel

internal class ShortsPlayerPagerContent(
    private val showEndPage: Boolean,
    private val shorts: List<ShortsModel>,
    private val actions: ShortsViewModel,
    private val itemHeight: Float,
    private val playbackState: MutableState<Boolean>,
    private val index: Int,
    private val player: ExoPlayer,
    private val pagerState: PagerState,
    private val onEndReached: () -> Unit,
    private val onRetry: () -> Unit,
    private val overlayHeight: Float,
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // The end page sits one index past the last short, so with 5 shorts it appears on page 5.
        if (showEndPage && page == shorts.size) {
            // Keyed on actions and index, so the lambda is built again only when one of them
            // changes.
            val reset = remember(actions, index) { CommentsOverlayLambda(actions, index, 0) }
            ShortsLastPageWidget(
                actions = actions,
                itemHeight = itemHeight,
                playbackState = playbackState,
                reset = reset,
            )
        } else {
            // Returns without drawing anything when g03.c0 yields null for this page.
            val item: ShortsModel = g03.c0(page, shorts) ?: return
            val scrollToTop = remember(actions, index) { CommentsOverlayLambda(actions, index, 1) }
            renderShortUi(
                item = item,
                player = player,
                actions = actions,
                pagerState = pagerState,
                page = page,
                scrollToTop = scrollToTop,
                onEndReached = onEndReached,
                onRetry = onRetry,
                overlayHeight = overlayHeight
            )
        }
    }
}
