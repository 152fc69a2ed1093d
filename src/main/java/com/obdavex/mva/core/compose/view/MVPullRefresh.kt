/*
 * Wraps any content in a box that reacts to pull-down gestures through the given PullRefreshState
 * and shows a themed refresh spinner at the top center. The caller owns both the state and the
 * refreshing flag and must keep them in step.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.Box
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.purpleSet

@Composable
fun MVPullRefresh(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    state: PullRefreshState,
    content: @Composable () -> Unit
) {
    Box(modifier.pullRefresh(state), contentAlignment = Alignment.TopStart) {
        content()
        // Declared after content, so the spinner draws on top of it.
        PullRefreshIndicator(
            refreshing,
            state,
            Modifier.align(Alignment.TopCenter),
            backgroundColor = MaterialTheme.colorScheme.box,
            contentColor = MaterialTheme.colorScheme.purpleSet
        )
    }
}
