/*
 * Wraps Accompanist's SwipeRefresh with its standard indicator, passing the caller's state,
 * refresh callback and content straight through.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

@Composable
fun MVSwipeRefresh(
    state: SwipeRefreshState,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    SwipeRefresh(
        state = state,
        onRefresh = {
            onRefresh()
        },
        indicator = { indicatorState, trigger ->
            SwipeRefreshIndicator(
                state = indicatorState,
                refreshTriggerDistance = trigger
            )
        }
    ) {
        content()
    }
}
