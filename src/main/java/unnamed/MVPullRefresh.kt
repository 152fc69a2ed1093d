/*
 * Wraps composable content in a Box that takes pull-to-refresh gestures from the caller's
 * PullRefreshState. It draws a themed PullRefreshIndicator at the top center, and the caller owns
 * both the state and the refreshing flag.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun MVPullRefresh(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    state: PullRefreshState,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .pullRefresh(state),
        contentAlignment = Alignment.TopStart
    ) {
        content()

        // The indicator is emitted after content, so it draws on top. scale = false keeps it from
        // scaling while being pulled.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = CommonUtils.getBox(MaterialTheme.colorScheme),
            backgroundColor = CommonUtils.getPurpleSet(MaterialTheme.colorScheme),
            scale = false
        )
    }
}
