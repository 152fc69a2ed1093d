/*
 * Wraps the swipe-refresh indicator in the app theme colors, box for the background and purpleSet
 * for the content. The caller supplies the refresh state and the pull distance at which releasing
 * triggers a refresh.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.purpleSet

@Composable
fun MVSwipeRefreshIndicator(
  state: SwipeRefreshState,
  trigger: Dp
) {
  SwipeRefreshIndicator(
    state = state,
    refreshTriggerDistance = trigger,
    backgroundColor = MaterialTheme.colors.box,
    contentColor = MaterialTheme.colors.purpleSet
  )
}
