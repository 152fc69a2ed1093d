/*
 * Provides the lessons screen's swipe-refresh indicator lambda, which passes the refresh state and
 * top offset straight to MVSwipeRefreshIndicator.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import androidx.compose.runtime.Composable
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.obdavex.mva.core.compose.view.MVSwipeRefreshIndicator
import androidx.compose.ui.unit.Dp

/**
 * Same indicator as in ComposableSingletonsAllFavouritesScreen.
 */
internal object ComposableSingletonsLessonsScreen {
  /**
   * Swipe-refresh indicator.
   */
  internal val lambda1: @Composable (SwipeRefreshState, Dp) -> Unit = { swipeState, indicatorPosTop ->
    MVSwipeRefreshIndicator(swipeState, indicatorPosTop)
  }
}
